package app.cyledex.mobile

import com.solana.mobilewalletadapter.clientlib.ActivityResultSender

/**
 * signing is reset to false only after signSession returns normally.
 */
internal suspend fun walletSignIn(
    sender: ActivityResultSender,
    signing: androidx.compose.runtime.MutableState<Boolean>,
    wallet: androidx.compose.runtime.MutableState<WalletUi>,
) { signing.value = true; wallet.value = signSession(sender); signing.value = false }

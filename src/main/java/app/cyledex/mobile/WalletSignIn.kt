/*
 * Runs a wallet sign-in, sets the signing flag while it runs and stores the WalletUi it returns.
 */
package app.cyledex.mobile

import androidx.compose.runtime.MutableState
import com.solana.mobilewalletadapter.clientlib.ActivityResultSender

internal suspend fun walletSignIn(
    sender: ActivityResultSender,
    signing: MutableState<Boolean>,
    wallet: MutableState<WalletUi>,
) { signing.value = true; wallet.value = signSession(sender); signing.value = false }

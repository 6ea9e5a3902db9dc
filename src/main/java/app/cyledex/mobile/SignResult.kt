/*
 * Signs a message with the first account a wallet authorization returned, and turns the outcome
 * into a WalletUi state for display.
 */
package app.cyledex.mobile

import com.solana.mobilewalletadapter.clientlib.AdapterOperations
import com.solana.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient.AuthorizationResult

internal suspend fun signResult(operations: AdapterOperations, result: AuthorizationResult, message: ByteArray): WalletUi {
    // Only the first account signs; an empty account list returns a blocked state before any
    // signing request is sent.
    val account = result.accounts.firstOrNull() ?: return WalletUi("Signature blocked", error = "Wallet returned no account.")
    operations.signMessagesDetached(arrayOf(message), arrayOf(account.publicKey))
    return WalletUi("Signed review session", preview(account.publicKey), "detached signature returned")
}

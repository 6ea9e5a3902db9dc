// Stand-in for the Mobile Wallet Adapter client: when an activity answers the wallet association
// intent, it plays that wallet, with one generated Ed25519 account.
package com.solana.mobilewalletadapter.clientlib

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import com.solana.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient.AuthorizationResult
import java.security.*

class ActivityResultSender(val activity: ComponentActivity)

class ConnectionIdentity(identityUri: Uri, iconUri: Uri, identityName: String)

interface AdapterOperations {
    suspend fun signMessagesDetached(messages: Array<ByteArray>, addresses: Array<ByteArray>): Array<ByteArray>
}

sealed class TransactionResult<out T> {
    class Success<T>(val payload: T) : TransactionResult<T>()
    object NoWalletFound : TransactionResult<Nothing>()
    class Failure(val e: Exception) : TransactionResult<Nothing>()
}

class MobileWalletAdapter(identity: ConnectionIdentity) : AdapterOperations {
    private val keys = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()

    override suspend fun signMessagesDetached(messages: Array<ByteArray>, addresses: Array<ByteArray>) =
        messages.map { Signature.getInstance("Ed25519").run { initSign(keys.private); update(it); sign() } }.toTypedArray()

    suspend fun <T> transact(sender: ActivityResultSender, block: suspend AdapterOperations.(AuthorizationResult) -> T): TransactionResult<T> {
        val association = Intent(Intent.ACTION_VIEW, Uri.parse("solana-wallet:/v1/associate/local"))
        if (sender.activity.packageManager.queryIntentActivities(association, 0).isEmpty()) return TransactionResult.NoWalletFound
        // The last 32 bytes of the X.509-encoded key are the raw key, the account's address.
        val account = AuthorizationResult.AuthorizedAccount(keys.public.encoded.takeLast(32).toByteArray())
        return try { TransactionResult.Success(block(AuthorizationResult(listOf(account)))) } catch (e: Exception) { TransactionResult.Failure(e) }
    }
}

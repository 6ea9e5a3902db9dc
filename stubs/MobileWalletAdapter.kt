// Stand-in for the Mobile Wallet Adapter client and a wallet app with one account.
package com.solana.mobilewalletadapter.clientlib

import android.content.*
import android.net.Uri
import com.solana.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient.AuthorizationResult
import kotlin.random.Random

class ActivityResultSender(val activity: Context)

interface AdapterOperations {
  suspend fun signMessagesDetached(messages: Array<ByteArray>, addresses: Array<ByteArray>): Array<ByteArray>
}

sealed class TransactionResult<out T> {
  class Success<T>(val payload: T) : TransactionResult<T>()
  object NoWalletFound : TransactionResult<Nothing>()
  class Failure(val e: Exception) : TransactionResult<Nothing>()
}

class MobileWalletAdapter : AdapterOperations {
  /**
   * Returns 64 random bytes per message, whereas the real client gets signatures from a wallet
   * app.
   */
  override suspend fun signMessagesDetached(messages: Array<ByteArray>, addresses: Array<ByteArray>) = Array(messages.size) { Random.nextBytes(64) }

  suspend fun <T> transact(sender: ActivityResultSender, block: suspend AdapterOperations.(AuthorizationResult) -> T) = try {
    if (sender.activity.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("solana-wallet:")), 0).isEmpty()) TransactionResult.NoWalletFound
    else TransactionResult.Success(block(AuthorizationResult(listOf(AuthorizationResult.AuthorizedAccount(Random.nextBytes(32))))))
  } catch (e: Exception) {
    TransactionResult.Failure(e)
  }
}

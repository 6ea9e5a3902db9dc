package app.cyledex.mobile

import android.net.Uri
import com.solana.mobilewalletadapter.clientlib.*
import java.math.BigInteger

internal suspend fun signSession(sender: ActivityResultSender): WalletUi {
    val adapter = MobileWalletAdapter(ConnectionIdentity(Uri.parse("https://cyledex.app"), Uri.parse("favicon.ico"), "CyleDex"))
    return when (val result = adapter.transact(sender) { signResult(this, it, "CyleDex review session".encodeToByteArray()) }) {
        is TransactionResult.Success -> result.payload
        TransactionResult.NoWalletFound -> WalletUi("No wallet", error = "No wallet app found.")
        is TransactionResult.Failure -> WalletUi("Signing failed", error = "${result.e.message}")
    }
}

/** The account's Base58 address, shortened to its first and last four characters. */
internal fun preview(publicKey: ByteArray): String {
    var number = BigInteger(1, publicKey)
    var address = ""
    while (number.signum() > 0) {
        address = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"[number.mod(58.toBigInteger()).toInt()] + address
        number /= 58.toBigInteger()
    }
    address = "1".repeat(publicKey.takeWhile { it == 0.toByte() }.size) + address
    return "${address.take(4)}…${address.takeLast(4)}"
}

/*
 * Holds wallet display state; the defaults describe an unsigned wallet with empty address,
 * signature and error.
 */
package app.cyledex.mobile

data class WalletUi(
  val status: String = "Not signed",
  val address: String = "",
  val signature: String = "",
  val error: String = ""
)

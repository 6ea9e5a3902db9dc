/*
 * Lists four tabs; declaration order sets each ordinal, starting with Live at zero.
 */
package app.cyledex.mobile

enum class Tab { Live, Watch, Signals, Wallet }

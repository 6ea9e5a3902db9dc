// Stand-in for the Mobile Wallet Adapter protocol types.
package com.solana.mobilewalletadapter.clientlib.protocol

class MobileWalletAdapterClient {
  class AuthorizationResult(val accounts: List<AuthorizedAccount>) {
    class AuthorizedAccount(val publicKey: ByteArray)
  }
}

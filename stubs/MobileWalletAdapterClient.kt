// Stand-in for the wallet adapter's protocol types that the app reads.
package com.solana.mobilewalletadapter.clientlib.protocol

class MobileWalletAdapterClient {
    class AuthorizationResult(val accounts: List<AuthorizedAccount>) {
        class AuthorizedAccount(val publicKey: ByteArray)
    }
}

/*
 * Loads pools and signals from an HTTP API and shows them in tabs: a live pool list, a watch list
 * and signals, plus a wallet sign-in tab. Both feeds are fetched together, once, on the IO
 * dispatcher. They are held as a nullable Result: null means still loading, and a failure shows
 * its message. The watched pool ids live only in remembered state, so the Live tab's toggle drives
 * what the Watch tab shows.
 */
package app.cyledex.mobile

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.shape.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.solana.mobilewalletadapter.clientlib.*
import io.github.novacrypto.base58.Base58
import java.net.URL
import kotlinx.coroutines.*
import kotlinx.serialization.json.Json

val Card = Color(0xFFF2F5F9)
val Border = Color(0xFF9AA5B4)

private inline fun <reified T> fetch(path: String): T =
  Json.decodeFromString(URL(System.getProperty("api.url", "http://127.0.0.1:8000") + path).readText())

@Composable
fun CyleDexApp(sender: ActivityResultSender) {
  var tab by remember { mutableStateOf(Tab.Live) }
  // produceState has no keys, so the fetch runs once per composition entry. runCatching turns any
  // network or decode error into a failed Result.
  val result = produceState<Result<Pair<PoolsResponse, SignalsResponse>>?>(null) {
    value = withContext(Dispatchers.IO) { runCatching { Pair(fetch("/pools"), fetch("/signals")) } }
  }.value
  val watched = remember { mutableStateListOf<String>() }
  val signing = remember { mutableStateOf(false) }
  val wallet = remember { mutableStateOf(WalletUi()) }
  val scope = rememberCoroutineScope()
  val uriHandler = LocalUriHandler.current
  val open = { pool: Pool -> uriHandler.openUri(pool.sourceUrl) }
  Column {
    // The selected index is the tab's ordinal, so the enum's declaration order must match the
    // order of the rendered tabs.
    TabRow(tab.ordinal) { Tab.entries.forEach { androidx.compose.material3.Tab(it == tab, { tab = it }, text = { Text(it.name) }) } }
    when {
      // This is checked before the load state so the wallet tab still works while the data is
      // loading or has failed.
      tab == Tab.Wallet -> wallet.value.run {
        Text("$status\n$address\n$signature\n$error")
        Button({ scope.launch { walletSignIn(sender, signing, wallet) } }, enabled = !signing.value) { Text("Sign in") }
      }
      result == null -> Text("Loading")
      result.isFailure -> Text("Could not load: ${result.exceptionOrNull()?.message}")
      else -> LazyColumn {
        // getOrThrow cannot throw here, because the null and failure cases were handled earlier.
        val (pools, signals) = result.getOrThrow()
        when (tab) {
          Tab.Live -> {
            item { Text("${pools.source} · ${pools.updatedAt} · cache ${pools.cacheSeconds}s") }
            // This toggles membership: remove returns false when the id was absent, and only then
            // is it added.
            items(pools.items) { PoolCard(it, it.id in watched, { open(it) }) { if (!watched.remove(it.id)) watched += it.id } }
          }
          Tab.Watch -> {
            // The list keeps feed order, not watch order, and ids missing from the current feed
            // are not shown.
            val list = pools.items.filter { it.id in watched }
            items(list.size, WatchItemKey(Pool::id, list), WatchItemContentType(WatchItemDefaultContentType, list)) { WatchItem(it, list, open) }
          }
          else -> items(signals.items.size) { SignalsItem(it, signals.items) }
        }
      }
    }
  }
}

@Composable
internal fun PoolCard(pool: Pool, watched: Boolean, onOpen: () -> Unit, onWatch: () -> Unit) = with(pool) {
  Surface(onOpen, Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = Card, border = BorderStroke(1.dp, Border)) {
    Column(Modifier.padding(12.dp)) {
      Text(name)
      Text("$symbol · $subtitle\nScore $score · Risk $risk\nLiquidity $$liquidityUsd · Volume 24h $$volume24hUsd · $priceChange24h%\nAge $ageMinutes min · Fresh ${freshnessSeconds}s · $source\n${chips.joinToString()}")
      Button(onWatch) { Text(if (watched) "Watching" else "Add to watch") }
    }
  }
}

@Composable
internal fun SignalContent(item: SignalItem) = with(item) { Text("$title\n$status\n$summary\n$sourceUrl", Modifier.padding(12.dp)) }

internal suspend fun signSession(sender: ActivityResultSender) =
  when (val result = MobileWalletAdapter().transact(sender) { signResult(this, it, "CyleDex review session".encodeToByteArray()) }) {
    is TransactionResult.Success -> result.payload
    TransactionResult.NoWalletFound -> WalletUi("No wallet", error = "No wallet app found.")
    is TransactionResult.Failure -> WalletUi("Signing failed", error = "${result.e}")
  }

/**
 * Shows the first and last four Base58 characters, so a 44-character key becomes 4 characters, an
 * ellipsis and 4 characters.
 */
internal fun preview(publicKey: ByteArray) = Base58.base58Encode(publicKey).let { "${it.take(4)}…${it.takeLast(4)}" }

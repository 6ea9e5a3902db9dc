package app.cyledex.mobile

import android.content.*
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AppTest {
  init { System.setProperty("api.url", "file:stubs/api") }

  @get:Rule val rule = createAndroidComposeRule<MainActivity>()

  private fun show(text: String) = rule.waitUntil(9000) { rule.onAllNodesWithText(text, true).fetchSemanticsNodes().isNotEmpty() }

  private fun click(text: String) = rule.onNodeWithText(text).performClick()

  @Test fun liveWatchAndOpen() {
    show("Beta Pool")
    rule.onAllNodesWithText("Add to watch")[0].performClick()
    click("Watch")
    rule.onNodeWithText("Beta Pool").assertDoesNotExist()
    click("Alpha Pool")
    val intent = shadowOf(rule.activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW to "https://example.com/p1", intent.action to intent.dataString)
  }

  @Test fun signals() {
    click("Signals")
    show("Volume spike")
  }

  @Test fun walletSigns() {
    click("Wallet")
    val wallet = ComponentName("wallet", "wallet.Wallet")
    shadowOf(rule.activity.packageManager).run {
      addActivityIfNotPresent(wallet)
      addIntentFilterForActivity(wallet, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("solana-wallet") })
    }
    click("Sign in with wallet")
    show("Signed review session\n")
    show("…")
  }
}

// The start (README): prints what each tab shows.
@RunWith(AndroidJUnit4::class)
class Launch {
  @get:Rule val rule = createAndroidComposeRule<MainActivity>()

  @Test fun start() {
    rule.waitUntil(9000) { rule.onAllNodesWithText("Loading").fetchSemanticsNodes().isEmpty() }
    Tab.entries.forEach {
      rule.onNodeWithText(it.name).performClick()
      println(rule.onRoot().printToString())
    }
  }
}

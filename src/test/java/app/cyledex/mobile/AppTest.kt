/*
 * Robolectric Compose tests drive MainActivity against JSON files under stubs/api. They check the
 * Live header, that watching one pool limits the Watch tab to it, and that tapping it opens its
 * source URL. They also cover the Signals tab, the error text after recreating with a missing
 * path, and sign-in once an activity for the solana-wallet scheme is registered. Launch keeps the
 * default URL and only prints each tab.
 */
package app.cyledex.mobile

import android.content.*
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AppTest {
  /**
   * Runs before the rule launches the activity, so the first fetch already reads stubs/api/pools
   * relative to the working directory.
   */
  init { System.setProperty("api.url", "file:stubs/api") }

  @get:Rule val rule = createAndroidComposeRule<MainActivity>()

  /**
   * Polls the printed semantics tree for up to 9000 ms and throws on timeout, so each call is an
   * assertion.
   */
  private fun show(text: String) = rule.waitUntil(9000) { text in rule.onRoot().printToString() }

  private fun click(text: String) = rule.onNodeWithText(text).performClick()

  @Test fun liveWatchAndOpen() {
    show("cache 30s")
    show("Beta Pool")
    rule.onAllNodesWithText("Add to watch")[0].performClick()
    click("Watch")
    rule.onNodeWithText("Beta Pool").assertDoesNotExist()
    click("Alpha Pool")
    check(shadowOf(rule.activity).nextStartedActivity.dataString == "https://example.com/p1")
  }

  @Test fun signals() {
    click("Signals")
    show("Volume spike")
  }

  @Test fun loadErrorShows() {
    System.setProperty("api.url", "file:none")
    // Recreating composes the screen again, which refetches with the new property.
    rule.activityRule.scenario.recreate()
    show("Could not load")
  }

  @Test fun walletSigns() {
    click("Wallet")
    val wallet = ComponentName("wallet", "wallet.Wallet")
    shadowOf(rule.activity.packageManager).run {
      // Registering an activity for the solana-wallet scheme makes transact find a wallet instead
      // of returning NoWalletFound.
      addActivityIfNotPresent(wallet)
      addIntentFilterForActivity(wallet, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("solana-wallet") })
    }
    click("Sign in")
    show("Signed review session")
    show("…")
  }
}

@RunWith(AndroidJUnit4::class)
class Launch {
  @get:Rule val rule = createAndroidComposeRule<MainActivity>()

  @Test fun start() {
    // Waits until loading ends, whether by success or by error.
    rule.waitUntil(9000) { "Loading" !in rule.onRoot().printToString() }
    Tab.entries.forEach {
      rule.onNodeWithText(it.name).performClick()
      println(rule.onRoot().printToString())
    }
  }
}

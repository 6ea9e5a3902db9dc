package app.cyledex.mobile

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.*
import org.junit.runner.RunWith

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

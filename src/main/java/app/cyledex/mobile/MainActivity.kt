/*
 * Hosts the Compose UI: onCreate makes one ActivityResultSender bound to this activity and hands
 * it to CyleDexApp.
 */
package app.cyledex.mobile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.solana.mobilewalletadapter.clientlib.ActivityResultSender

class MainActivity : ComponentActivity() {
    private lateinit var activityResultSender: ActivityResultSender

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContent, so the lateinit field holds a value when CyleDexApp first reads
        // it.
        activityResultSender = ActivityResultSender(this)
        setContent {
            CyleDexApp(activityResultSender)
        }
    }
}

/*
 * Renders one signal row of a lazy list as a full-width card that holds SignalContent.
 */
package app.cyledex.mobile

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.SignalsItem(index: Int, items: List<SignalItem>) {
    // index must be within items, because the list lookup throws otherwise.
    val item = items[index]
    // The border modifier draws the outline with the same 16dp rounding as the shape, so the
    // Surface's own border is left null.
    Surface(
        modifier = Modifier.fillMaxWidth().border(1.dp, Border, RoundedCornerShape(16.dp)),
        shape = RoundedCornerShape(16.dp),
        color = Card,
        border = null,
    ) { SignalContent(item) }
}

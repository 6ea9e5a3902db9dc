/*
 * Renders one watched pool row as a PoolCard and gives it a callback that opens that pool.
 */
package app.cyledex.mobile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun LazyItemScope.WatchItem(index: Int, items: List<Pool>, onOpen: (Pool) -> Unit) {
    val pool = items[index]
    // The lambda is keyed on onOpen and pool, so recompositions reuse the same callback instance
    // until either one changes.
    val openPool = remember(onOpen, pool) { { onOpen(pool) } }
    PoolCard(pool, true, openPool) {}
}

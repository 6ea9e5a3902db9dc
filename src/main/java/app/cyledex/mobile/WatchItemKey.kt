/*
 * Maps a list index to the key of the pool at that index, so lazy list keys follow the pools
 * rather than their positions.
 */
package app.cyledex.mobile

internal class WatchItemKey(private val key: (Pool) -> Any, private val items: List<Pool>) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}

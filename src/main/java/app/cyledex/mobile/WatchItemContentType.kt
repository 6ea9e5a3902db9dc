/*
 * Adapts a per-pool content type function to the index-based form that lazy list builders take,
 * looking up the pool in items.
 */
package app.cyledex.mobile

internal class WatchItemContentType(private val contentType: (Pool) -> Any?, private val items: List<Pool>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}

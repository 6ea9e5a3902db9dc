/*
 * Default content type that returns null for every item, so all items share the same null type.
 */
package app.cyledex.mobile

internal object WatchItemDefaultContentType : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = null
}

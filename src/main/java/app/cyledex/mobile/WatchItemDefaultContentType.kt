package app.cyledex.mobile

/**
 * Maps every item to null, so no explicit value is supplied.
 */
internal object WatchItemDefaultKey : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = null
}

/*
 * Serializable response that holds a list of Pool items, plus updatedAt, cacheSeconds and source
 * fields.
 */
package app.cyledex.mobile

import kotlinx.serialization.Serializable

@Serializable
data class PoolsResponse(
    val items: List<Pool>,
    val updatedAt: String,
    val cacheSeconds: Int,
    val source: String,
)

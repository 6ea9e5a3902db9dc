/*
 * Holds one pool's display and market fields as an immutable data class that kotlinx.serialization
 * can encode or decode by property name.
 */
package app.cyledex.mobile

import kotlinx.serialization.Serializable

@Serializable
data class Pool(
    val id: String,
    val name: String,
    val symbol: String,
    val subtitle: String,
    val score: Int,
    val risk: String,
    val liquidityUsd: Double,
    val volume24hUsd: Double,
    val priceChange24h: Double,
    val ageMinutes: Int,
    val freshnessSeconds: Int,
    val source: String,
    val sourceUrl: String,
    val poolAddress: String,
    val chips: List<String>
)

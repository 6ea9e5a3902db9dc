/*
 * Serializable record of one signal, made of an id, title, summary, status string and source URL.
 */
package app.cyledex.mobile

import kotlinx.serialization.Serializable

@Serializable
data class SignalItem(
    val id: String,
    val title: String,
    val summary: String,
    val status: String,
    val sourceUrl: String,
)

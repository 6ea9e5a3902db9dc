/*
 * Models a serializable payload holding signal items plus an updatedAt timestamp kept as plain
 * text.
 */
package app.cyledex.mobile

import kotlinx.serialization.Serializable

@Serializable
data class SignalsResponse(
  val items: List<SignalItem>,
  val updatedAt: String
)

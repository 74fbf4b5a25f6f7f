/*
 * Holds one promise entry decoded from the JSON keys topic, desc1 and desc2, and serves it through
 * HomeState.PromiseBase as a topic plus a combined description; equals and hashCode use all three
 * fields.
 */
package com.taltelin.data.network.models

import home.HomeState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OurPromise(
        @SerialName("topic")
        private val topic: String,
        @SerialName("desc1")
        val firstDesc: String,
        @SerialName("desc2")
        val secondDesc: String
) : HomeState.PromiseBase() {
  override fun getTopic(): String {
    return topic
  }

  /**
   * Joins the two descriptions with one blank line between them. trimIndent removes the shared
   * indent and the blank first and last lines, so "A" and "B" give "A\n\nB".
   */
  override fun getDescription(): String {
    return """
        $firstDesc
        
        $secondDesc
        """.trimIndent()
  }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other is OurPromise -> topic == other.topic &&
          firstDesc == other.firstDesc &&
          secondDesc == other.secondDesc
      else -> false
    }
  }

  override fun hashCode(): Int {
    var result = topic.hashCode()
    result = 31 * result + firstDesc.hashCode()
    result = 31 * result + secondDesc.hashCode()
    return result
  }

  override fun toString(): String {
    return "OurPromise(title=$topic, desc1=$firstDesc, desc2=$secondDesc)"
  }
}

package b8

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * Helpers the analytics client runs on an event's JSON before storing it.
 */
object DateFormatter {

    /**
     * The object without its null-valued fields, at every depth.
     */
    fun normalize(jsonObject: JsonObject): JsonObject =
        JsonObject(jsonObject.filterValues { it !is JsonNull }.mapValues { (_, value) -> normalize(value) })

    private fun normalize(element: JsonElement): JsonElement = when (element) {
        is JsonObject -> normalize(element)
        is JsonArray -> JsonArray(element.map { normalize(it) })
        else -> element
    }
}

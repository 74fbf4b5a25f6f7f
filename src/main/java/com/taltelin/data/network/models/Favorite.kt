/*
 * Serializable favorite entry whose key is its uuid; categoryId and dataTypeId default to "4" and
 * "1", and @Required makes both mandatory when decoding.
 */
package com.taltelin.data.network.models

import app.schedule.KeyedItem
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class Favorite(
        val euid: String,
        val uuid: String,
        val divisionId: String,
        @Required val categoryId: String = "4",
        @Required val dataTypeId: String = "1"
):KeyedItem{
    override val key: String
        get() = uuid
}

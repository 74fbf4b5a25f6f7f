/*
 * Adapts a quicklink edit record to SelectableItem: the serialized uuid becomes the label,
 * sortOrder gives the position, and offQuickLink sets visibility.
 */
package com.taltelin.data.network.models

import app.schedule.SelectableItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditQuicklink(@SerialName("uuid") override val label: String,
                         override var title: String,
                         var sortOrder: Int,
                         @SerialName("selected") override var isSelected: Boolean,
                         @SerialName("offQuickLink")
                         private val availableOffNetwork: Boolean) : SelectableItem {
    override val position: Int
        get() = sortOrder

    /**
     * Visibility follows the off-network flag, which cannot change after construction.
     */
    override val isVisible get() = availableOffNetwork

    /**
     * Enabled and selected are one state, so writing isEnabled changes the serialized "selected"
     * value.
     */
    override var isEnabled: Boolean
        get() = isSelected
        set(value) { isSelected = value }
}

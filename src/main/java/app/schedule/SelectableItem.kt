package app.schedule

/**
 * Only the selection can be written; every other property here is read-only.
 */
interface SelectableItem {
    var isSelected: Boolean
    val position: Int
    val isEnabled: Boolean
    val label: String
    val title: String
    val isVisible: Boolean
}

package app.schedule

/**
 * Selection is written only through setSelected; every property here is read-only.
 */
interface SelectableItem {
    fun setSelected(value: Boolean)
    val position: Int
    val isEnabled: Boolean
    val label: String
    val title: String
    val isVisible: Boolean
}

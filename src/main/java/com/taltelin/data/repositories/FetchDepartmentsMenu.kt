/*
 * Loads a division's menu and, when no entry has children, turns it into a flat list of top-level
 * entries with shortened ids.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.models.menu.MenuResponse
import com.taltelin.data.network.models.menu.MenuResponse.Companion.Entry
import com.taltelin.data.network.models.menu.MenuResponse.Companion.Entry.Id
import com.taltelin.domain.models.Division

internal suspend fun fetchDepartmentsMenu(
    repository: DivisionRepositoryImpl,
    division: Division,
): List<Entry> {
    val menu = repository.api.getMenu(division)

    // One entry with children is enough to return the server list unchanged.
    return if (menu.entries.any { entry -> entry.children.isNotEmpty() }) {
        menu.entries
    } else {
        // Flat menu: rebuild it with ids relative to the root of the first entry.
        val root = menu.entries.first().idItem.uniqueName.split(".")
            .dropLast(1)
            .joinToString(".") + "."
        // entries[0] only gives root and entries[1] becomes the first key, so a menu with fewer
        // than two entries throws.
        val newRootEntry = menu.entries[1].copy(
            idItem = Id(uniqueName = menu.entries[1].idItem.uniqueName.removePrefix(root)),
        )
        val entry = mutableMapOf(newRootEntry to mutableListOf<Entry>())
        menu.entries.drop(2)
            .forEach { menuEntry ->
                val shortId = MenuResponse.toShortId(root, menuEntry)
                if (!shortId.isBlank() && !MenuResponse.suffixRegex.containsMatchIn(input = shortId)) {
                    // Each kept entry becomes its own key; an equal key keeps its earlier
                    // position.
                    entry += menuEntry.copy(
                        idItem = Id(uniqueName = shortId),
                        shortId = ".${shortId.substringAfter('.')}",
                    ) to mutableListOf()
                }
            }
        // Nothing fills the child lists, so every returned entry has empty children.
        entry.map { (r, children) -> r.copy(children = children) }
    }
}

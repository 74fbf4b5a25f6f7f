/*
 * Builds one Epoxy group for a departments page, holding a department item for each menu entry.
 * Each item's click goes to a DepartmentClickListener made from the fragment, the entry and 0.
 */
package com.taltelin.feed.fragments

import com.airbnb.epoxy.GroupModel_
import com.taltelin.domain.models.FeedMenu
import com.taltelin.feed.R
import app.feed.models.DepartmentBindingModel
import util.iconRes
import java.util.UUID

class DepartmentsTabPageBuilder(
    private val uuid: UUID,
    private val fragment: HomeFragment,
) : Function1<List<FeedMenu.Entry>, GroupModel_> {
    override fun invoke(entries: List<FeedMenu.Entry>) = GroupModel_().apply {
        // The group id comes from the builder's UUID, so every call on one builder gives the same
        // id.
        id("deptPage$uuid")
        layout(R.layout.layout_departments_tab_page)
        // Item ids come from entry.id, so entries that share an id give items with the same model
        // id.
        entries.forEach { entry ->
            add(
                DepartmentBindingModel()
                    .id("department-${entry.id}")
                    .title(entry.title)
                    .resourceId(entry.description.iconRes())
                    .onDeptClick(DepartmentClickListener(fragment, entry, 0)),
            )
        }
    }
}

/*
 * Loads the menu for a division and, unless every entry already carries children, rebuilds a
 * two-level tree from the flat list. The first entry only supplies the shared id root, the second
 * becomes the first top-level key, and each later entry either joins the current top-level group
 * or opens a new one, judged by its short id. Before grouping, a copy of the Taltelin Health
 * Connect entry is inserted among the entries. After grouping, known sections get fixed
 * sub-entries and the others lose filtered children.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.models.menu.MenuResponse
import com.taltelin.data.network.models.menu.MenuResponse.Companion.Entry
import com.taltelin.data.network.models.menu.MenuResponse.Companion.Entry.Id
import com.taltelin.domain.models.Division

internal suspend fun buildMenu(
    repository: DivisionRepositoryImpl,
    division: Division,
): List<Entry> {
    // Exceptions from the network call are not caught here and reach the caller.
    val menu = repository.api.getMenu(division)

    // A nested menu from the server, where every entry has children, is returned untouched; a
    // single childless entry sends the whole list through the rebuild below.
    return if (menu.entries.all { entry -> entry.children.isNotEmpty() }) {
        menu.entries
    } else {
        // This working copy receives the inserted entry, while the lookups that follow still read
        // menu.entries, which keeps the server's order. An empty menu makes first() throw
        // NoSuchElementException.
        val entries = menu.entries.toMutableList()
        // Drops the last segment: "com.taltelin.ngi.taltelin_home.tlc" gives
        // "com.taltelin.ngi.taltelin_home.".
        val root =
            entries.first().idItem.uniqueName.split(".").dropLast(1).joinToString(".") + "."

        // Move the Taltelin Health Connect entry behind the last entry under Taltelin Health.
        if (entries.first().idItem.uniqueName == "com.taltelin.ngi.taltelin_home.tlc") {
            // When this entry is absent nothing is inserted and the list keeps the server order.
            val connect2020Entry =
                menu.entries.find { entry ->
                    entry.idItem.uniqueName == "com.taltelin.ngi.taltelin_home.tlc.taltelin_health_connect"
                }
            // The original connect entry stays where it is; a copy with id
            // ".taltelin_health_connect" is added as well.
            connect2020Entry?.let { entry ->
                val correctedConnect2020Entry =
                    entry.copy(idItem = Id(uniqueName = ".taltelin_health_connect"))
                // Throws if the connect entry exists without the taltelin_health entry.
                val connect = menu.entries.find { entry ->
                    entry.idItem.uniqueName == "com.taltelin.ngi.taltelin_home.tlc.taltelin_health"
                }!!
                // Short id of the taltelin_health entry; later entries whose short id starts with
                // it are treated as part of that section.
                val connectShortUid = MenuResponse.toShortId(root, connect)
                // Skips the taltelin_health entry and the entry right after it.
                val connectIndex = menu.entries.indexOf(connect) + 1 + 1
                // findLast picks the last match after connectIndex, so the copy lands after the
                // whole run of section entries: matches at indices 4 and 6 put it at index 7.
                val connectedEntry =
                    entries.drop(connectIndex)
                        .findLast { entry ->
                            MenuResponse.toShortId(root, entry).startsWith(connectShortUid)
                        }
                // If no later entry matches, the copy is inserted right after the skipped entries.
                val insertIndex =
                    if (connectedEntry == null) {
                        // add accepts an index up to the size, so the coercion keeps the insert
                        // legal near the end: taltelin_health at index 5 of 6 entries gives 7,
                        // coerced to 6, which appends.
                        connectIndex.coerceAtMost(entries.size)
                    } else {
                        entries.indexOf(connectedEntry) + 1
                    }
                // Every entry from insertIndex on shifts one place right, so the grouping loop
                // below meets the copy in that spot.
                entries.add(insertIndex, correctedConnect2020Entry)
            }
        }

        // entries[0] only yields root and never reaches the result. entries[1] loses the root
        // prefix and becomes the first top-level key: with root "com.taltelin.ngi.taltelin_home.",
        // "com.taltelin.ngi.taltelin_home.tlc.human_resources" becomes "tlc.human_resources". Its
        // shortId is left as sent, unlike keys made in the loop, and fewer than two entries make
        // this index throw.
        val newRootEntry = entries[1].copy(
            idItem = Id(uniqueName = entries[1].idItem.uniqueName.removePrefix(root)),
        )

        // Entries whose short id extends the last top-level entry become its children.
        val entry = mutableMapOf(newRootEntry to mutableListOf<Entry>())
        // mutableMapOf keeps insertion order, so groups come out in the order they first appear;
        // lastRootEntry is the only group a following entry is tested against.
        var lastRootEntry = newRootEntry
        // Skips the two entries already handled above.
        entries.drop(2)
            .forEach { menuEntry ->
                val shortId = MenuResponse.toShortId(root, menuEntry)
                // Blank short ids and those matched by MenuResponse.suffixRegex are dropped: they
                // become neither group nor child and leave the current group open.
                if (!shortId.isBlank() && !MenuResponse.suffixRegex.containsMatchIn(input = shortId)) {
                    // Only the latest group is checked, so an entry belonging to an earlier group
                    // that shows up after a different group opens a group of its own.
                    if (shortId.startsWith(prefix = lastRootEntry.idItem.uniqueName)) {
                        // The child keeps its server children, and its shortId is rebuilt from the
                        // text after the first dot: "tlc.human_resources.benefits" gives
                        // ".human_resources.benefits". The key is always present, since each group
                        // is put into the map when it opens.
                        entry[lastRootEntry]?.add(
                            menuEntry.copy(
                                idItem = Id(uniqueName = shortId),
                                shortId = ".${shortId.substringAfter('.')}",
                            ),
                        )
                    } else {
                        // The entry is not under the current group, so it opens a new group, with
                        // the same id rewrite a child gets.
                        lastRootEntry = menuEntry.copy(
                            idItem = Id(uniqueName = shortId),
                            shortId = ".${shortId.substringAfter('.')}",
                        )
                        // If an equal key is already in the map, this replaces the children
                        // collected for it with an empty list.
                        entry[lastRootEntry] = mutableListOf()
                    }
                }
            }
        // Known top-level ids get fixed sub-entries or filtered children: "go.human_resources"
        // drops associate_resource_groups, and every other key only drops the
        // taltelin_health_connect child named in the else branch.
        entry.map { (rootKey, childrenValue) ->
            when (rootKey.idItem.uniqueName) {
                "tlc.human_resources" -> {
                    // Fixed sub-entries come before the children sent by the server.
                    val benefits =
                        childrenValue.firstOrNull { entry -> entry.idItem.uniqueName == "tlc.human_resources.benefits" }
                    // Null when the group has no benefits child; with three server children under
                    // benefits the list holds eight entries.
                    val benefitsChildren = benefits?.let {
                        mutableListOf(
                            Entry(
                                "Leave & PTO",
                                Id(uniqueName = ".human_resources.benefits.leave_and_pto"),
                                ".human_resources.benefits.leave_and_pto",
                            ),
                            Entry(
                                "Insurance",
                                Id(uniqueName = ".human_resources.benefits.insurance"),
                                ".human_resources.benefits.insurance",
                            ),
                            Entry(
                                "Pay & Compensation",
                                Id(uniqueName = ".human_resources.benefits.pay_and_compensation"),
                                ".human_resources.benefits.pay_and_compensation",
                            ),
                            Entry(
                                "Retirement",
                                Id(uniqueName = ".human_resources.benefits.retirement"),
                                ".human_resources.benefits.retirement",
                            ),
                            Entry(
                                "Well-Being Support",
                                Id(uniqueName = ".human_resources.benefits.wellbeing_support"),
                                ".human_resources.benefits.wellbeing_support",
                            ),
                        ).also { list ->
                            list += benefits.children
                        }
                    }
                    // Matched by the learning_development id, which differs from the
                    // learning_and_development path that buildHrResources checks.
                    val learning = childrenValue.firstOrNull { entry ->
                        entry.idItem.uniqueName == "tlc.human_resources.learning_development"
                    }
                    // Null when no learning child exists; otherwise four fixed links plus the
                    // server's children, so two server children give six.
                    val learningChildren = learning?.let {
                        mutableListOf(
                            Entry(
                                "Learning",
                                Id(uniqueName = ".human_resources.learning_development.learning"),
                                ".human_resources.learning_development.learning",
                            ),
                            Entry(
                                "Performance",
                                Id(uniqueName = ".human_resources.learning_development.performance"),
                                ".human_resources.learning_development.performance",
                            ),
                            Entry(
                                "Leadership Developement",
                                Id(uniqueName = ".human_resources.learning_development.leadership_development"),
                                ".human_resources.learning_development.leadership_development",
                            ),
                            Entry(
                                "Continuing Education",
                                Id(uniqueName = ".human_resources.learning_development.continuing_education"),
                                ".human_resources.learning_development.continuing_education",
                            ),
                        ).also { list ->
                            list += learning.children
                        }
                    }
                    // Children keep their server order; only the benefits and learning_development
                    // entries get new child lists, and this mapped list becomes the group's
                    // children.
                    rootKey.copy(
                        children = childrenValue.toMutableList().map { entry ->
                            when (entry.idItem.uniqueName) {
                                "tlc.human_resources.benefits" -> {
                                    // If two children share the benefits id, both receive the list
                                    // built from the first, since firstOrNull saw only that one.
                                    entry.copy(children = benefitsChildren?.toList() ?: listOf())
                                }
                                "tlc.human_resources.learning_development" -> {
                                    entry.copy(children = learningChildren?.toList() ?: listOf())
                                }
                                else -> {
                                    entry
                                }
                            }
                        }.toList(),
                    )
                }
                "go.human_resources" -> rootKey.copy(
                    children = childrenValue.filter { entry ->
                        entry.idItem.uniqueName != "go.human_resources.associate_resource_groups"
                    },
                )
                "tlc.the_little_clinic" -> {
                    // Three sections are expanded the same way as in the HR branch, each looked up
                    // by id among the group's children.
                    val tlcCompliance =
                        childrenValue.firstOrNull { entry ->
                            entry.idItem.uniqueName == "tlc.the_little_clinic.tlc_compliance"
                        }
                    // Three fixed compliance links; with two server children under compliance the
                    // list holds five.
                    val tlcComplianceChildren = tlcCompliance?.let {
                        mutableListOf(
                            Entry(
                                "TLC Compliance",
                                Id(uniqueName = ".the_little_clinic.tlc_compliance.tlc_compliance"),
                                ".the_little_clinic.tlc_compliance.tlc_compliance",
                            ),
                            Entry(
                                "TLC Credentialing",
                                Id(uniqueName = ".the_little_clinic.tlc_compliance.tlc_credentialing"),
                                ".the_little_clinic.tlc_compliance.tlc_credentialing",
                            ),
                            Entry(
                                "TLC Licensure",
                                Id(uniqueName = ".the_little_clinic.tlc_compliance.tlc_licensure"),
                                ".the_little_clinic.tlc_compliance.tlc_licensure",
                            ),
                        ).also { list ->
                            list += tlcCompliance.children
                        }
                    }

                    val tlcOperations =
                        childrenValue.firstOrNull { entry ->
                            entry.idItem.uniqueName == "tlc.the_little_clinic.tlc_operations"
                        }

                    // Operations gets three fixed links: the section itself, maintenance and
                    // supply chain management.
                    val tlcOperationsChildren = tlcOperations?.let {
                        mutableListOf(
                            Entry(
                                "TLC Operations",
                                Id(uniqueName = ".the_little_clinic.tlc_operations.tlc_operations"),
                                ".the_little_clinic.tlc_operations.tlc_operations",
                            ),
                            Entry(
                                "Maintenance",
                                Id(uniqueName = ".the_little_clinic.tlc_operations.maintenance"),
                                ".the_little_clinic.tlc_operations.maintenance",
                            ),
                            Entry(
                                "Supply Chain Management",
                                Id(uniqueName = ".the_little_clinic.tlc_operations.supply_chain_management"),
                                ".the_little_clinic.tlc_operations.supply_chain_management",
                            ),
                        ).also { list ->
                            list += tlcOperations.children
                        }
                    }

                    val tlcClinicalServices =
                        childrenValue.firstOrNull { entry ->
                            entry.idItem.uniqueName == "tlc.the_little_clinic.tlc_clinical_services"
                        }

                    // Clinical services gets two fixed links ahead of any server children.
                    val tlcClinicalServicesChildren = tlcClinicalServices?.let {
                        mutableListOf(
                            Entry(
                                "Clinical Services",
                                Id(uniqueName = ".the_little_clinic.tlc_clinical_services.clinical_services"),
                                ".the_little_clinic.tlc_clinical_services.clinical_services",
                            ),
                            Entry(
                                "EMR Support",
                                Id(uniqueName = ".the_little_clinic.tlc_clinical_services.emr_support"),
                                ".the_little_clinic.tlc_clinical_services.emr_support",
                            ),
                        ).also { list ->
                            list += tlcClinicalServices.children
                        }
                    }

                    // Same rebuild as the HR branch: order is kept, the three matched sections get
                    // their expanded lists and every other child passes through.
                    rootKey.copy(
                        children = childrenValue.toMutableList().map { entry ->
                            when (entry.idItem.uniqueName) {
                                "tlc.the_little_clinic.tlc_compliance" -> {
                                    entry.copy(children = tlcComplianceChildren?.toList() ?: listOf())
                                }

                                "tlc.the_little_clinic.tlc_clinical_services" -> {
                                    entry.copy(children = tlcClinicalServicesChildren?.toList() ?: listOf())
                                }

                                "tlc.the_little_clinic.tlc_operations" -> {
                                    entry.copy(children = tlcOperationsChildren?.toList() ?: listOf())
                                }

                                else -> {
                                    entry
                                }
                            }
                        }.toList(),
                    )
                }
                else -> rootKey.copy(
                    children = childrenValue.filter { entry ->
                        entry.idItem.uniqueName != "go.taltelin_health.taltelin_health_connect.taltelin_health_connect"
                    },
                )
            }
        }
    }
}

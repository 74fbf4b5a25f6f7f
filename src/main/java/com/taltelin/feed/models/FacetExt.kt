/*
 * From a facet's name, picks a function that turns each facet value into a display label. No
 * branch of the returned function uses its Context argument.
 */
package com.taltelin.feed.models

import android.content.Context
import app.states.StateAbbreviations
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.search.Facet
import app.content2.DivisionNames as DivisionLabels

/**
 * Matching is exact, so each spelling listed here counts as a division facet.
 */
private val divisionFacetNames = setOf(
    "FACET_DIVISON_NUMBER",
    "KDivNo"
)

fun Facet.mapValueNames(): (Context, Facet.Value) -> String = when (name) {
    // state abbreviations are expanded to their full names when known
    "KWorkState" -> { _, checkedValue ->
        StateAbbreviations.namesByAbbreviation[checkedValue.name] ?: checkedValue.name
    }
    // Branch order matters: "KWorkState" is matched first. Any other name outside the division set
    // shows the raw value, while "KDivNo" falls through to the division branch below.
    !in divisionFacetNames -> { _, checkedValue ->
        checkedValue.name
    }
    else -> { _, checkedValue ->
        Division.runCatching { DivisionLabels.getDisplayName(findByCode(checkedValue.name)) }
            .getOrElse { DivisionLabels.getDisplayName(Division.Corporate) }
    }
}

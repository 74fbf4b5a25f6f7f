package com.taltelin.feed.fragments

import com.taltelin.domain.models.search.Facet

/** The facet with the value of this name toggled between selected and not. */
fun Facet.toggleValue(name: String): Facet = withValues(values.map { if (it.name == name) it.unselected() else it })

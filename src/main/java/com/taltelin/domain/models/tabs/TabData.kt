/*
 * A closed set of tab contents: two fixed sections with no data, two text sections with a title
 * and body, and an article identified by URL and UUID.
 */
package com.taltelin.domain.models.tabs

import java.util.UUID

/**
 * The content shown under the selected dashboard tab.
 */
sealed class TabData {
    object Departments : TabData()

    object HrResources : TabData()

    data class Industry(val title: String, val body: String) : TabData()

    data class OurPromise(val title: String, val body: String) : TabData()

    data class Article(val url: String, val title: String, val body: String, val uuid: UUID) : TabData()
}

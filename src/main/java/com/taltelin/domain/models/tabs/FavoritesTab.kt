/*
 * Three favorites tabs, each tagged with a lowercase string id.
 */
package com.taltelin.domain.models.tabs

enum class FavoritesTab(val tag: String) {
  Articles(tag = "articles"),
  Videos(tag = "videos"),
  Resources(tag = "resources")
}

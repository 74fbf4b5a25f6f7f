/*
 * Parcelable search facets with checkable values, plus FacetMerger, which folds an updated facet
 * list into an existing one. Facets return adjusted instances through withValues, withName and
 * withExpanded. Each Value can return a variant with a new count, or an unchecked or unselected
 * variant.
 */
package com.taltelin.domain.models.search

import android.os.Parcelable

interface Facet : Parcelable {

  object FacetMerger {
    // Facets (and their values) are keyed by name; entries present in both lists are combined
    fun merge(base: List<Facet>, update: List<Facet>): List<Facet> {
      // Within one list, a repeated name keeps only its last entry. The result lists base names
      // first, then names found only in update. Example: base Color{Red 3} and update Color{Red 5,
      // Blue 2} give update's Color holding base's Red with count 5, plus Blue 2.
      return (base.associateBy { it.name }.asSequence() + update.associateBy { it.name }.asSequence())
        .groupBy({ it.key }, { it.value })
        .mapValues { (_, facets) ->
          when (facets.size) {
            1 -> facets.single()
            else -> {
              val values = (facets[0].values.associateBy { it.name }.asSequence() +
                facets[1].values.associateBy { it.name }.asSequence())
                .groupBy({ it.key }, { it.value })
                .mapValues { (_, sameName) ->
                  when (sameName.size) {
                    1 -> sameName.single()
                    else -> sameName[0].mergeWithCount(sameName[1].count)
                  }
                }.values.toList()
              // The update facet supplies every other field of the merged result.
              facets.last().withValues(values)
            }
          }
        }.values.toList()
    }
  }

  val name: String

  val label: String

  // The list screens filter by the facet's label.
  val type: String get() = label

  val isVisible: Boolean

  var values: List<Value>

  val isSelected: Boolean

  fun withValues(newValues: List<Value>): Facet

  fun withName(newName: String): Facet

  fun withExpanded(expanded: Boolean): Facet

  interface Value : Parcelable, Comparable<Value> {

    val name: String

    val count: Int?

    val isChecked: Boolean

    fun mergeWithCount(newCount: Int?): Value

    fun unchecked(): Value

    fun unselected(): Value
  }
}

/*
 * Search kinds; only FEED has a default sort, EmptyValue.
 */
package com.taltelin.domain.models.search

import app.schedule.TextValue

enum class SearchType(val defaultSort: TextValue?) {
  FEED(TextValue.EmptyValue),
  PEOPLE(null),
  FACILITIES(null)
}

/*
 * Abstract facility search result built on BaseModel, with address, phone and division fields.
 * openStatus is either null or one of three states.
 */
package com.taltelin.domain.models.search

import android.net.Uri
import na.BaseModel

abstract class SearchFacility : BaseModel() {
  abstract val openStatus: OpenStatus?

  abstract val uri: Uri?

  abstract val state: String

  abstract val city: String

  abstract val name: String

  abstract val zipCode: String

  abstract val divisionCode: String

  abstract val phoneNumber: String?

  abstract val address: String

  enum class OpenStatus {
    OPEN,
    CLOSED,
    TWENTYFOUR_HOUR
  }
}

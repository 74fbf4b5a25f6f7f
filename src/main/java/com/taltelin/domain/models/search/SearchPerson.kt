/*
 * Abstract person search result that ties division, full name and ordering to the shared defaults,
 * and adds a mutable favorite flag.
 */
package com.taltelin.domain.models.search

import com.taltelin.domain.models.Division
import com.taltelin.domain.models.people.Contact
import com.taltelin.domain.models.people.GreatPerson
import na.BaseModel

abstract class SearchPerson : BaseModel(), GreatPerson {

  override val division: Division
    get() = with(this) {
      Contact.ContactDefaults.division(this)
    }

  override val fullName: String
    get() = with(this) {
      GreatPerson.GreatPersonDefaults.fullName(this)
    }

  override fun compareTo(other: Contact): Int {
    return with(this) {
      Contact.ContactDefaults.compare(this, other)
    }
  }

  /**
   * Starts as false and plays no part in ordering.
   */
  var favorite: Boolean = false
}

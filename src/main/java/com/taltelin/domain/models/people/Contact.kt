/*
 * Parcelable contact model whose ordering and division come from shared helpers in
 * ContactDefaults, so implementers only supply the raw string fields.
 */
package com.taltelin.domain.models.people

import android.os.Parcelable
import com.taltelin.domain.models.Division

interface Contact : Comparable<Contact>, Parcelable {

  object ContactDefaults {

    /**
     * Orders by fullName alone, so two contacts with equal names compare as 0.
     */
    fun compare(left: Contact, right: Contact): Int {
      return compareValues(left.fullName, right.fullName)
    }

    // Falls back to the corporate division when the name cannot be resolved
    fun division(contact: Contact): Division = runCatching {
      Division.findByCode(contact.divisionName)
    }.getOrDefault(Division.Corporate)

  }

  val title: String

  val department: String

  val phone: String?

  val email: String

  val divisionName: String

  /**
   * Recomputed from divisionName on every read and never stored.
   */
  val division: Division
    get() = ContactDefaults.division(this)

  val location: String?

  val office: String?

  val fullName: String

  val profileUrl: String?

  override fun compareTo(other: Contact): Int = ContactDefaults.compare(this, other)
}

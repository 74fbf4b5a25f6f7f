/*
 * Contact with separate name parts, whose GreatPersonDefaults helper builds the full name.
 */
package com.taltelin.domain.models.people

interface GreatPerson : Contact {

  val bio: String?

  val firstName: String

  val lastName: String

  val nickname: String?

  val suffix: String?

  val displayName: String

  object GreatPersonDefaults {

    /**
     * Joins first and last name with one space and ignores nickname and suffix.
     */
    fun fullName(person: GreatPerson): String {
      return "${person.firstName} ${person.lastName}"
    }

  }
}

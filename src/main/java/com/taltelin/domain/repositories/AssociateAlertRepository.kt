/*
 * Holds only the save error, whose localized message hides the detailed one.
 */
package com.taltelin.domain.repositories

interface AssociateAlertRepository {
  class SaveError : IllegalArgumentException("Could not save Associate Alert Opt In Status") {
    override fun getLocalizedMessage(): String = "Submission Error"
  }
}

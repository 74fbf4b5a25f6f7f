/*
 * Lists the alert languages an associate can have, defaulting to English.
 */
package com.taltelin.domain.models

enum class AssociateAlertLanguage {
  English, Spanish, French, Portuguese;

  companion object {
    val default get() = English
  }
}

/*
 * Two alert states; Inactive has ordinal 0 and Active ordinal 1.
 */
package com.taltelin.domain.models

enum class AssociateAlertType { Inactive, Active }

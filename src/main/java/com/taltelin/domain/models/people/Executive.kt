/*
 * Parcelable executive profile keyed by a UUID, with a bio and photo URL.
 */
package com.taltelin.domain.models.people

import android.os.Parcelable
import java.net.URL
import java.util.UUID

interface Executive : Parcelable {

  val id: UUID

  val title: String

  val fullName: String

  val bio: String

  val photoUrl: URL
}

/*
 * Parcelable quick link whose uri and enabled state depend on a favorite flag.
 */
package com.taltelin.domain.models.search

import android.net.Uri
import android.os.Parcelable
import java.net.URL

interface SearchQuickLink : Parcelable {

  fun getUri(favorite: Boolean): Uri?

  fun isEnabled(favorite: Boolean): Boolean

  val url: URL?

  val isFeatured: Boolean

  val title: String
}

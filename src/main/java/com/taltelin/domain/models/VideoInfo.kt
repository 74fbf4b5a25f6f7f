/*
 * Parcelable video model that exposes its location as a URL.
 */
package com.taltelin.domain.models

import android.os.Parcelable
import java.net.URL

interface VideoInfo : Parcelable {
  abstract val url: URL
}

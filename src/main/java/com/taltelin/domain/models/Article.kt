/*
 * Describes an article as a read-only Parcelable, Flaggable model holding its text, division,
 * publish date, links, related resources, video and flags; isActive fulfils Flaggable's member.
 */
package com.taltelin.domain.models

import android.os.Parcelable
import app.schedule.Flaggable
import com.taltelin.data.network.models.content.VideoInfo
import java.net.URI
import java.time.LocalDate

interface Article : Parcelable, Flaggable {
  val isFeatured: Boolean
  val description: String?
  val summary: String?
  val division: Division
  val subtitle: String
  val title: String
  val publishDate: LocalDate
  override val isActive: Boolean
  val relatedResources: List<RelatedResource>
  val pinned: Boolean?
  val isPromoted: Boolean
  val url: URI?
  val videoInfo: VideoInfo?
}

/*
 * Models a news item decoded from JSON by kotlinx.serialization, using custom serializers for the
 * nullable UUID and URLs, the dates and the division. It exposes the item through the domain News
 * interface by mapping its own fields onto that interface's properties. The same object can also
 * be passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and the private NewsCreator reads them back in that same order.
 */
package com.taltelin.data.network.models

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.domain.models.Division
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.LocalDateSerializer
import serializers.DivisionSerializer
import serializers.NullableUrlSerializer
import serializers.NullableUuidSerializer
import java.net.URL
import java.time.LocalDate
import java.util.UUID

/**
 * uuid and title are read from the JSON keys contentUUID and contentTitle, while every other key
 * matches its property name.
 */
@Serializable
class News(
        @Serializable(with = NullableUuidSerializer::class)
        @SerialName("contentUUID")
        override val uuid: UUID?,
        @SerialName("contentTitle")
        override val title: String,
        @Serializable(with = LocalDateSerializer::class)
        val publishDate: LocalDate,
        @Serializable(with = LocalDateSerializer::class)
        val expiryDate: LocalDate,
        val topicCategories: List<String>?,
        val formatCategories: List<String>?,
        @Serializable(with = DivisionSerializer::class)
        override val division: Division,
        val availableOffNetwork: Boolean,
        @Serializable(with = NullableUrlSerializer::class)
        override val url: URL?,
        @Serializable(with = NullableUrlSerializer::class)
        val imageUrl: URL?,
        val imageCaptions: List<String>
) : com.taltelin.domain.models.News {
  /**
   * Only the first caption is checked, so captions ["", "x"] give null rather than "x". An empty
   * list or a whitespace-only first caption also gives null.
   */
  override val summary: String? get() {
    val first = imageCaptions.firstOrNull()

    return when {
      first == null -> null
      first.isBlank() -> null
      else -> first
    }
  }

  override val authors: List<String>? get() {
    return topicCategories
  }

  override val date: LocalDate get() {
    return publishDate
  }

  override val sourceUrl: URL? get() {
    return imageUrl
  }

  override val keywords: List<String>? get() {
    return formatCategories
  }

  override val isActive: Boolean get() {
    return availableOffNetwork
  }

  override fun toString(): String {
    return "News(" +
        "uuid=$uuid, title=$title, published=$publishDate, expire=$expiryDate, " +
        "topicCategories=$topicCategories, formatCategories=$formatCategories, " +
        "division=$division, availableOffNetwork=$availableOffNetwork, " +
        "url=$url, imageUrl=$imageUrl, imageCaptions=$imageCaptions" +
        ")"
  }

  override fun describeContents(): Int = 0

  /**
   * The write order must match the read order in NewsCreator.createFromParcel exactly, because
   * changing one side alone shifts every later read onto the wrong field.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeSerializable(uuid)
    out.writeString(title)
    out.writeSerializable(publishDate)
    out.writeSerializable(expiryDate)
    // writeStringList records a null list distinctly, so createStringArrayList returns null again
    // for missing categories.
    out.writeStringList(topicCategories)
    out.writeStringList(formatCategories)
    // The division is stored by constant name and restored with valueOf, so renaming a Division
    // constant makes parcels written before the rename throw on read.
    out.writeString(division.name)
    out.writeInt(if (availableOffNetwork) 1 else 0)
    out.writeSerializable(url)
    out.writeSerializable(imageUrl)
    out.writeStringList(imageCaptions)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<News> = NewsCreator()
  }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other is News -> uuid == other.uuid &&
          title == other.title &&
          publishDate == other.publishDate &&
          expiryDate == other.expiryDate &&
          topicCategories == other.topicCategories &&
          formatCategories == other.formatCategories &&
          division == other.division &&
          availableOffNetwork == other.availableOffNetwork &&
          url == other.url &&
          imageUrl == other.imageUrl &&
          imageCaptions == other.imageCaptions
      else -> false
    }
  }

  /**
   * Folds the same fields that equals compares, using 0 for null fields, so equal items hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = uuid?.hashCode() ?: 0
    result = 31 * result + title.hashCode()
    result = 31 * result + publishDate.hashCode()
    result = 31 * result + expiryDate.hashCode()
    result = 31 * result + (topicCategories?.hashCode() ?: 0)
    result = 31 * result + (formatCategories?.hashCode() ?: 0)
    result = 31 * result + division.hashCode()
    result = 31 * result + (if (availableOffNetwork) 1 else 0)
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (imageUrl?.hashCode() ?: 0)
    result = 31 * result + imageCaptions.hashCode()
    return result
  }

  private class NewsCreator : Parcelable.Creator<News> {
    /**
     * readString()!! throws if the title or division name is null, and imageCaptions can be forced
     * non-null because it is always written from a non-null list.
     */
    override fun createFromParcel(parcel: Parcel): News = News(
        parcel.readSerializable() as UUID?,
        parcel.readString()!!,
        parcel.readSerializable() as LocalDate,
        parcel.readSerializable() as LocalDate,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        Division.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readSerializable() as URL?,
        parcel.readSerializable() as URL?,
        parcel.createStringArrayList()!!
    )

    override fun newArray(size: Int): Array<News?> = arrayOfNulls(size)
  }
}

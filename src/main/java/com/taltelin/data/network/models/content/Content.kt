package com.taltelin.data.network.models.content

import com.taltelin.data.serialization.xml.MixedContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import serialization.IsoInstantSerializer
import java.time.Instant

/**
 * Matches an Atom entry element; title, published and updated are read as child elements, not
 * attributes.
 */
@Serializable
@XmlSerialName("entry", "http://www.w3.org/2005/Atom", "")
internal data class Content(
  /**
   * Typically the title of the "story" or post
   */
  @XmlElement(true) val title: String,
  /**
   * Published is the initial time of creation of the element
   */
  @Serializable(with = IsoInstantSerializer::class) @XmlElement(true) val published: Instant,
  /**
   * Updated is the time it was last edited
   */
  @Serializable(with = IsoInstantSerializer::class) @XmlElement(true) val updated: Instant?,
  val categories: List<Category>?,
  /**
   * The wrapped content of what it contains for data
   */
  val content: ContentInner
) {
  /**
   * All three are read as XML attributes of category, not child elements, and any of them may be
   * missing.
   */
  @Serializable
  @SerialName("category")
  internal data class Category(
    @XmlElement(false) val label: String?,
    @XmlElement(false) val term: String?,
    @XmlElement(false) val scheme: String?
  )

  @Serializable
  @SerialName("content")
  internal data class ContentInner(
    val content: ContentInnerWcm
  ) {
    /**
     * Same WCM namespace as Elements, but written with the wcm prefix, while Elements uses an
     * empty prefix.
     */
    @Serializable
    @XmlSerialName("content", "http://www.ibm.com/xmlns/wcm/8.0", "wcm")
    internal data class ContentInnerWcm(
      /**
       * The real juicy content of what we need to get
       */
      val elements: Elements
    ) {
      @Serializable
      @XmlSerialName("elements", "http://www.ibm.com/xmlns/wcm/8.0", "")
      internal data class Elements(val list: List<Element>)
    }
  }

  internal companion object {
    /**
     * Should only be used in requests in which we explicitly know we are fetching objects of data
     *
     * @param content The box that contains the node's content data
     * @return The data entry of content
     * @throws IllegalStateException If we get the incorrect [MixedContent]
     */
    fun objectEntry(content: MixedContent<*>): MixedDataEntry {
      // An object value that is not a MixedDataEntry fails the cast with ClassCastException, not
      // IllegalStateException.
      return when (content) {
        is MixedContent.Object -> content.value as MixedDataEntry
        is MixedContent.Text -> throw IllegalStateException()
      }
    }

    /**
     * Should only be used in requests in which we explicitly know we are fetching text of data
     *
     * @param content The box that contains the node's content data
     * @return The text of content
     * @throws IllegalStateException If we get the incorrect [MixedContent]
     */
    fun textOf(content: MixedContent<*>): String {
      return when (content) {
        is MixedContent.Text -> content.text
        is MixedContent.Object -> throw IllegalStateException()
      }
    }

    /**
     * Turns the -1 from indexOf into null; with duplicates the first index wins, e.g. "b" in [a,
     * b, b] gives 1.
     */
    fun indexOfOrNull(value: String, list: List<*>): Int? =
      list.indexOf(value).let { it.takeUnless { it == -1 } }
  }
}

internal fun MixedContent<*>.objectEntry(): MixedDataEntry = Content.objectEntry(this)

internal fun MixedContent<*>.text(): String = Content.textOf(this)

internal fun String.indexIn(list: List<*>): Int? = Content.indexOfOrNull(this, list)

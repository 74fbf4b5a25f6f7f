/*
 * Carries the search type, query text and selected facets to the search results screen, with
 * fromBundle requiring all three to be present and non-null. equals and hashCode are written out
 * because facets is an array: they compare it by content, while searchType and searchQuery use
 * ordinary equality. Reads run in the order searchType, searchQuery, facets, so the first missing
 * or null value decides which exception is reported.
 */
package app.feed.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltelin.domain.models.search.Facet
import com.taltelin.domain.models.search.SearchType
import java.io.Serializable

data class SearchResultsFragmentArgs(
  val searchType: SearchType,
  val searchQuery: String,
  val facets: Array<Facet>
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SearchResultsFragmentArgs

    if (searchType != other.searchType) return false
    if (searchQuery != other.searchQuery) return false
    // Two empty facets arrays are equal, so two searches with the same type and query and no
    // facets compare equal.
    if (!facets.contentEquals(other.facets)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = searchType.hashCode()
    result = 31 * result + searchQuery.hashCode()
    // With searchType hash s, query hash q and facets hash f, the result is 31*(31*s + q) + f.
    // Overflow wraps silently as Int arithmetic.
    result = 31 * result + facets.contentHashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchResultsFragmentArgs {
      bundle.setClassLoader(SearchResultsFragmentArgs::class.java.classLoader)
      val __searchType : SearchType?
      if (bundle.containsKey("searchType")) {
        if (Parcelable::class.java.isAssignableFrom(SearchType::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
          // A present key whose value is not a SearchType throws ClassCastException here, before
          // the null check below.
          __searchType = bundle.get("searchType") as SearchType?
        } else {
          throw UnsupportedOperationException(SearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__searchType == null) {
          throw IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue")
      }
      val __searchQuery : String?
      if (bundle.containsKey("searchQuery")) {
        // getString returns null both for a stored null and for a value of another type under this
        // key, so both cases end in the IllegalArgumentException below.
        __searchQuery = bundle.getString("searchQuery")
        if (__searchQuery == null) {
          throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue")
      }
      val __facets : Array<Facet>?
      if (bundle.containsKey("facets")) {
        // Elements of the stored Parcelable array are cast one by one into Array<Facet>. An empty
        // array is accepted, and a non-Facet element throws ClassCastException.
        val __facetsObjects = bundle.getParcelableArray("facets")
        if (__facetsObjects != null) {
          __facets = Array(__facetsObjects.size) { i ->
            __facetsObjects[i] as Facet
          }
        } else {
          throw IllegalArgumentException("Argument \"facets\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"facets\" is missing and does not have an android:defaultValue")
      }
      return SearchResultsFragmentArgs(__searchType, __searchQuery, __facets)
    }
  }
}

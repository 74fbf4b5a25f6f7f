/*
 * Abstract base for list view models over DatedItem content. It forwards the exception handler to
 * MenuViewModel2 and gives subclasses a helper that turns a Flow into LiveData.
 */
package com.taltelin.feed.viewmodels.contentlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import viewmodel2.MenuViewModel2
import com.taltelin.feed.utils.combineLiveDataMapped
import comparators.ContentAToZComparator
import comparators.ContentDefaultComparator
import comparators.ContentOldestComparator
import comparators.ContentZToAComparator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import app.schedule.DatedItem
import app.schedule.TextValue

abstract class ContentListViewModel<T : DatedItem>(
  coroutineExceptionHandler: CoroutineExceptionHandler
) : MenuViewModel2(coroutineExceptionHandler) {

  init {
    val content = MutableLiveData<List<T>>(listOf())
    // Newest matches none of the branches below and so takes ContentDefaultComparator.
    val sortOrder: MutableLiveData<TextValue> = MutableLiveData(TextValue.Date.Newest)

    combineLiveDataMapped(content, sortOrder) { list: List<T>, sortedBy: TextValue? ->
      list.sortedWith(
        when {
          sortedBy == TextValue.Date.Oldest -> ContentOldestComparator()
          sortedBy == TextValue.Title.AToZ -> ContentAToZComparator()
          sortedBy == TextValue.Title.ZToA -> ContentZToAComparator()
          else -> ContentDefaultComparator()
        }
      )
    }
  }

  /**
   * JvmName gives the JVM method the name asLiveDataOf; the body delegates to the Flow's
   * asLiveData extension.
   */
  @JvmName("asLiveDataOf")
  protected fun <T> asLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()
}

/*
 * Shows a gallery of items for the entry passed in the navigation arguments, in an Epoxy
 * RecyclerView where each item can be opened, favorited or shared. onViewCreated sets the page and
 * view titles, stores the entry in the fragment-scoped view model and logs a page view. It then
 * pairs the view model's items with the activity-scoped favorite ids and passes each pair to the
 * inner controller. The controller builds one model per item, and each item's click callbacks lead
 * back to the fragment's private handlers.
 */
package com.taltelin.feed.fragments.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.Typed2EpoxyController
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.FavoriteType
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.PageViewEvents
import app.databinding.GalleryBinding as FragmentGalleryBinding
import com.taltelin.feed.fragments.ArticleOpener
import com.taltelin.feed.fragments.HasFavorites
import com.taltelin.feed.utils.zipLiveData
import com.taltelin.feed.viewmodels.FavoritesViewModel
import com.taltelin.feed.viewmodels.template.GalleryViewModel
import dagger.hilt.android.AndroidEntryPoint
import gallery.GalleryItem
import app.feed.models.GalleryBindingModel as GalleryBindingModel_
import app.navigation.GalleryFragmentArgs
import app.navigation.GalleryHiltFragment

@AndroidEntryPoint
class GalleryFragment: GalleryHiltFragment<FragmentGalleryBinding>(), ArticleOpener<GalleryViewModel>, HasFavorites {
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGalleryBinding = FragmentGalleryBinding::inflate
  /**
   * Assigned only through setBinding, so reading it before that call throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentGalleryBinding
  override fun setBinding(binding: FragmentGalleryBinding) {
    this.binding = binding
  }
  val args: GalleryFragmentArgs by navArgs()
  override val screenClass = ScreenClass.Content
  /**
   * lazy defers reading navArgs until first access, when the fragment's arguments exist.
   */
  override val screenName by lazy { args.entry.title }
  override val viewModel by viewModels<GalleryViewModel>()
  /**
   * activityViewModels gives every fragment of the host activity the same FavoritesViewModel
   * instance, so favorite state is shared across screens.
   */
  override val favoritesViewModel by activityViewModels<FavoritesViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as? MainActivity)?.setPageTitle(args.entry.title)

    viewModel.selectedEntry.value = args.entry

    binding.titleView.text = args.entry.title
    viewModel.telemeter.logEvent(PageViewEvents.GalleryPageView(args.entry.title), null)

    val controller = Controller()
    // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the fragment
    // lives on.
    zipLiveData(viewModel.galleryItems, favoritesViewModel.favoritesUUIDs).observe(viewLifecycleOwner) { (items, favoriteUuids) ->
      controller.setData(items, favoriteUuids)
    }
    binding.recyclerView.setController(controller)
  }

  inner class Controller : Typed2EpoxyController<List<GalleryItem>?, List<String>?>() {
    override fun buildModels(items: List<GalleryItem>?, favoriteUuids: List<String>?) {
      // A null item list builds no models. Ids come from position ("item0", "item1", ...), not
      // from item content.
      items?.withIndex()?.forEach { (index, item) ->
        add(
          GalleryBindingModel_().id("item$index")
            .item(item)
            .favorite(favoriteUuids?.contains(item.id.toString()))
            .onClick { v -> openArticle(item, v) }
            .onClickHeart { v -> onFavoriteClick(item, v) }
            .onClickShare { v -> onShareClick(item, v) }
        )
      }
    }
  }

  private fun openArticle(item: GalleryItem, v: View) {
    launchIfNotRunning(lifecycleScope) {
      openArticle(item.id, FeedPageName.Gallery(args.entry.title))
    }
  }

  private fun onFavoriteClick(item: GalleryItem, v: View) {
    onClickUUIDFavorite(
      this,
      item.id,
      item.title,
      v,
      ScreenClass.Department,
      lifecycleScope,
      if (item.isVideo) FavoriteType.VIDEO else FavoriteType.ARTICLE
    )
  }

  private fun onShareClick(item: GalleryItem, v: View) {
    postFavoriteEvent(
      this, item.id,
      item.title,
      if (item.isVideo) "video" else "article"
    )
  }
}

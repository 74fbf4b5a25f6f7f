/*
 * Shows the articles passed in through navigation arguments as a paged, sortable list, with a
 * drawer of facet filters beside it. Sort, page and facet controls write into
 * ArticleListViewModel's LiveData. Observers then push visibleArticles, together with the
 * activity-wide favorite IDs, into the Epoxy Controller, and push facets into FacetController.
 * Tapping an article first asks InNetworkRepository whether it is available, then opens either the
 * article or an error dialog.
 */
package com.taltelin.feed.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.News
import app.schedule.TextValue as Sort
import com.taltelin.domain.models.search.Facet
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.ScreenClass
import app.feed.callbacks.ArticleListFragmentBase
import app.databinding.SearchResultsBinding as FragmentListArticleBinding
import app.feed.models.ActionGlobalErrorDialog
import app.feed.callbacks.ArticleListFragmentArgs
import app.feed.models.DividerBindingModel as DividerBindingModel_
import app.feed.models.SearchFacetSectionBindingModel as SearchFacetSectionBindingModel_
import sorting.newSortAdapter as createSortAdapter
import com.taltelin.feed.utils.zipLiveData
import com.taltelin.feed.viewmodels.FavoritesViewModel
import com.taltelin.feed.viewmodels.contentlist.ArticleListViewModel
import javax.inject.Inject
import app.news.addNewsItem

/**
 * Shows a paged list of articles that can be sorted and filtered by facets.
 */
class ArticleListFragment : ArticleListFragmentBase<FragmentListArticleBinding>(),
    ArticleOpener<ArticleListViewModel>,
    HasFavorites {
  /**
   * Supplies the initial articles, the deptId used as the search query and the title shown on the
   * page and in analytics page names.
   */
  private val navArgs: ArticleListFragmentArgs by navArgs()
  override val viewModel: ArticleListViewModel by viewModels()
  override val favoritesViewModel: FavoritesViewModel by activityViewModels()
  private lateinit var binding: FragmentListArticleBinding
  override fun setBinding(binding: FragmentListArticleBinding) { this.binding = binding }

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListArticleBinding =
    FragmentListArticleBinding::inflate

  /**
   * Only slide events matter here, and slideOffset is exactly 0f only when the drawer is fully
   * closed; the other callbacks do nothing.
   */
  val drawerListener = object : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
      // Update the bottom nav depending on whether the drawer is fully closed
      (requireActivity() as? MainActivity)
        ?.updateBottomNav(slideOffset == 0f, true)
    }
    override fun onDrawerOpened(drawerView: View) {}
    override fun onDrawerClosed(drawerView: View) {}
    override fun onDrawerStateChanged(newState: Int) {}
  }

  @Inject
  lateinit var inNetworkRepository: InNetworkRepository

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val articles = navArgs.articles.toList()
    // The view model outlives the view, so the arguments seed the content only once; recreating
    // the view keeps whatever content is already loaded.
    if (viewModel.content.value.isNullOrEmpty()) {
      viewModel.content.value = articles
    }
    viewModel.searchQuery.value = navArgs.deptId
    (activity as? MainActivity)?.setPageTitle(navArgs.title)

    binding.drawer.addDrawerListener(drawerListener)

    // The adapter offers two groups of sort options, one by date and one by title, each ascending
    // and descending.
    val sortAdapter = createSortAdapter(
      requireContext(),
      arrayOf(Sort.Date.Ascending, Sort.Date.Descending),
      arrayOf(Sort.Title.Ascending, Sort.Title.Descending)
    )
    binding.includeArticleListSort.setAdapter(sortAdapter)
    binding.includeArticleListSort.setOnSortSelected { position ->
      // A different sort order starts again from the first page
      if (viewModel.sortOrder.value != sortAdapter.getItem(position)) {
        // This comparison runs before the new order is stored, so it still sees the old order;
        // picking the order that is already active keeps the current page.
        viewModel.currentPage.value = 1
      }
      (viewModel.sortOrder as MutableLiveData<Sort>).value = sortAdapter.getItem(position)
    }

    // Keeps the sort control in step with the stored order, including when the view is recreated.
    viewModel.sortOrder.observe(viewLifecycleOwner, binding.includeArticleListSort::setSortMethod)

    // The plural form is chosen by count and the arguments are first, last and count; for example,
    // index 11..20 with count 45 formats with 11, 20 and 45.
    zipLiveData(viewModel.resultIndex, viewModel.articleCount).observe(viewLifecycleOwner) { (index, count) ->
      binding.titleView.text = resources.getQuantityString(
        R.plurals.format_pagination,
        count,
        index.first,
        index.last,
        count
      )
    }

    binding.header.apply {
      setOnNextClick {
        // A null current page counts as 1; for example, Next on page 3 calls setPage(4) and
        // Previous calls setPage(2).
        viewModel.setPage((viewModel.currentPage.value ?: 1) + 1)
      }
      setOnPreviousClick {
        viewModel.setPage((viewModel.currentPage.value ?: 1) - 1)
      }
      // Page numbers start at 1
      setOnItemClick { _, _, position, _ ->
        viewModel.setPage(position + 1)
      }

      // Holds only page 1 until pageCount arrives and the observer below replaces the list.
      setAdapter(
        ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, arrayListOf(1))
      )

      viewModel.currentPageLive.observe(viewLifecycleOwner, ::setCurrent)
      viewModel.pageCount.observe(viewLifecycleOwner, ::setTotal)
      // With max = 3 the dropdown holds 1, 2 and 3 and the header is shown; with max of 1 or less
      // it is hidden, and max = 0 leaves the dropdown empty because 1..0 is empty.
      viewModel.pageCount.observe(viewLifecycleOwner) { max ->
        root.visibility = if (max > 1) View.VISIBLE else View.GONE
        adapter?.apply {
          clear()
          addAll((1..max).toList())
        }
      }
    }

    val facetController = FacetController()
    binding.facets.apply {
      recyclerView.setController(facetController)
      closeButton.setOnClickListener {
        binding.drawer.closeDrawers()
      }
      clearButton.setOnClickListener {
        clearFacets()
      }
      applyButton.setOnClickListener {
        viewModel.applySelectedFacets()
        binding.drawer.closeDrawers()
      }
    }
    // Every write to viewModel.facets, including the toggles inside FacetController, rebuilds the
    // drawer here.
    viewModel.facets.observe(viewLifecycleOwner) { facets ->
      facetController.setData(facets)
    }

    val controller = Controller()
    binding.recyclerView.setController(controller)
    // The articles and the favorite IDs arrive as a pair, so a change to either one rebuilds the
    // whole list with its favorite flags.
    zipLiveData(viewModel.visibleArticles, favoritesViewModel.favoritesUUIDs).observe(viewLifecycleOwner) { (news, favorites) ->
      controller.setData(news, favorites)
    }
    // Jump back to the top when a new page is shown
    controller.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      // Only insertions that start at position 0 scroll to the top; items inserted further down
      // leave the scroll position where it is.
      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
          binding.recyclerView.layoutManager?.scrollToPosition(0)
        }
      }
    })
  }

  /**
   * Unchecks every value of every facet but keeps the facets and their expansion state. Unlike the
   * Apply button, it calls neither applySelectedFacets nor closes the drawer.
   */
  private fun clearFacets() {
    val newFacets = viewModel.facets.value.orEmpty().map {
      it.withValues(it.values.map { value -> value.unchecked() })
    }
    viewModel.facets.value = newFacets
  }

  /**
   * Runs inside lifecycleScope through launchIfNotRunning. An unavailable item opens the global
   * error dialog, and an available item with a null uuid does nothing.
   */
  private fun openNewsArticle(news: News) {
    launchIfNotRunning(lifecycleScope) {
      if (!inNetworkRepository.isItemAvailable(news)) {
        findNavController()
          .navigate(
              ActionGlobalErrorDialog(
                  FeedPageName.Articlelist(navArgs.title),
                  null
              )
          )
      } else {
        news.uuid?.let {
          openArticleFromFragment(it, FeedPageName.Articlelist(navArgs.title))
        }
      }
    }
  }

  /**
   * Builds one news model per item, with dividers in between. For three items the order is item0,
   * divider "news0", item1, divider "news1", item2. An item counts as a favorite when its uuid
   * string is in the favorites list, and favoriting is skipped when the uuid is null.
   */
  inner class Controller : Typed2EpoxyController<List<News>, List<String>>() {
    override fun buildModels(news: List<News>?, favorites: List<String>?) {
      // Every item but the last one is followed by a divider
      news?.dropLast(1)?.forEachIndexed { id, item ->
        addNewsItem(
          item,
          requireContext(),
          false,
          favorites != null && favorites.contains(item.uuid?.toString()),
          {
            openNewsArticle(item)
          },
          { view ->
            favoriteArticle(
              this@ArticleListFragment,
              item.uuid ?: return@addNewsItem,
              item.title,
              view,
              ScreenClass.Department,
              lifecycleScope
            )
          },
          {
            // Reports the favorite event with the item's uuid as is, even when it is null.
            postFavoriteEvent(this@ArticleListFragment, item.uuid, item.title, "article")
          })
        add(DividerBindingModel_().id("news$id"))
      }
      // The last item is added separately so that no divider follows it; a null or empty list adds
      // nothing.
      if (!news.isNullOrEmpty()) {
        val item = news.last()
        addNewsItem(
          item,
          requireContext(),
          false,
          favorites != null && favorites.contains(item.uuid?.toString()),
          {
            openNewsArticle(item)
          },
          { view ->
            favoriteArticle(
              this@ArticleListFragment,
              item.uuid ?: return@addNewsItem,
              item.title,
              view,
              ScreenClass.Department,
              lifecycleScope
            )
          },
          {
            postFavoriteEvent(this@ArticleListFragment, item.uuid, item.title, "article")
          })
      }
    }
  }

  /**
   * Renders one section per facet, with its id taken from the facet name, and each section
   * followed by a divider, including the last one ("divider-0", "divider-1", and so on).
   */
  inner class FacetController : TypedEpoxyController<List<Facet>>() {
    /**
     * Only the facet with the same name gets its value toggled; all other facets are copied over
     * unchanged before the list is written back.
     */
    private fun onFacetSelected(facet: Facet, value: Facet.Value) {
      val newFacets = viewModel.facets.value.orEmpty().map {
        if (it.name == facet.name) it.toggleValue(value.name) else it
      }
      viewModel.facets.value = newFacets
    }

    /**
     * Flips expansion based on the facet's current isVisible, so each tap opens or closes that one
     * section.
     */
    private fun onFacetToggled(facet: Facet) {
      val selectedFacets = viewModel.facets.value.orEmpty().map {
        if (it.name == facet.name) it.withExpanded(!it.isVisible) else it
      }
      viewModel.facets.value = selectedFacets
    }

    override fun buildModels(data: List<Facet>?) {
      // An empty or null list produces no models at all.
      data?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, facet ->
        SearchFacetSectionBindingModel_().also {
          it.id(facet.name)
          it.facet(facet)
          it.onItemClick { value ->
            onFacetSelected(facet, value)
          }
          it.onExpansionClick { onFacetToggled(facet) }
          add(it)
        }
        add(DividerBindingModel_().id("divider-$index"))
      }
    }
  }
}

/*
 * Shows a list of resources passed in through navigation arguments, with sorting, paging, a facet
 * filter drawer and favorite markers. onViewCreated seeds the view model with the argument
 * resources and search text, then binds each view to view-model LiveData: sort order, the range
 * label, pager state, facets, and the paged resources paired with favorite UUIDs. Facet edits
 * replace viewModel.facets with mapped copies, which rebuilds the drawer through its observer; the
 * drawer's apply button then calls updateSelectedFacets. Tapping a resource opens an article by
 * UUID or a document by URI, but only after an active-or-network check passes.
 */
package com.taltelin.feed.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.Resource
import app.schedule.TextValue as Sort
import com.taltelin.domain.models.search.Facet
import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.DeptResourcesBinding as FragmentListResourceBinding
import com.taltelin.feed.utils.combineLiveData
import com.taltelin.feed.utils.zipLiveData
import com.taltelin.feed.viewmodels.FavoritesViewModel
import com.taltelin.feed.viewmodels.contentlist.ResourceListViewModel
import app.feed.callbacks.ResourceListItemClickListener
import app.feed.callbacks.ResourceListDecrementListener
import callbacks.ResourceListFragmentArgs
import app.feed.callbacks.ResourceListFragmentBase
import app.feed.callbacks.ResourceListIncrementListener
import androidx.core.view.GravityCompat
import gallery.GalleryAdapter
import sorting.newSortAdapter
import extensions.resource
import extensions.showNetworkError
import listmodels.divider
import listmodels.searchFacetSection
import java.util.function.Consumer
import kotlinx.coroutines.flow.first
import java.util.UUID

class ResourceListFragment :
    ResourceListFragmentBase<FragmentListResourceBinding>(),
    ArticleOpener<ResourceListViewModel>,
    DocumentOpener<ResourceListViewModel>,
    HasFavorites {

    /**
     * Filled in through setBinding; as a lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentListResourceBinding
    override fun setBinding(binding: FragmentListResourceBinding) { this.binding = binding }
    fun getBinding() = binding

    private val args: ResourceListFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so list, sort, page and facet state survive view recreation but are
     * not shared with other screens.
     */
    override val viewModel: ResourceListViewModel by viewModels()

    /**
     * Scoped to the activity, so every fragment using it sees the same favorite UUIDs.
     */
    override val favoritesViewModel: FavoritesViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListResourceBinding =
        FragmentListResourceBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val resources = args.resources.toList()

        with(viewModel) {
            // A null value gives null from the safe call, and null != false is true, so seeding
            // happens when the list is null or empty; a list the view model already holds is never
            // overwritten by the arguments.
            if (this.resources.value?.isEmpty() != false) {
                this.resources.value = resources
            }
            // Unlike the resources, the search text is overwritten on every view creation.
            searchQuery.value = args.search
        }

        with(binding) {
            sectionHeaderBinding.setTitle(args.title)
            drawerResourcesList.addDrawerListener(drawerListener)
            // The header's navigation button opens the filter drawer from the end edge.
            sectionHeaderBinding.setNavigationOnClick(
                View.OnClickListener { drawerResourcesList.openDrawer(GravityCompat.END) }
            )

            val sortAdapter = newSortAdapter(
                requireContext(),
                arrayOf(Sort.Field.Title, Sort.Field.Date),
                arrayOf(Sort.Direction.Ascending, Sort.Direction.Descending),
            )
            sortBinding.setAdapter(sortAdapter)
            sortBinding.setClickListener { _, _, position, _ ->
                onSortSelected(sortAdapter, position)
            }
            viewModel.sortOrder.observe(
                viewLifecycleOwner,
                sortBinding::setSortMethod,
            )

            // The pair's first part is an IntRange and the second the total; the total picks the
            // plural form and is also the last format argument, so a range 11..20 with 45 total
            // formats with 11, 20 and 45.
            zipLiveData(viewModel.resultRange, viewModel.visibleResources).observe(
                viewLifecycleOwner,
            ) {
                val (page, total) = it
                textView18.text = this@ResourceListFragment.resources.getQuantityString(
                    R.plurals.format_pagination,
                    total,
                    page.first,
                    page.last,
                    total,
                )
            }

            with(relatedBinding) {
                onNextClick =
                    ResourceListIncrementListener(this@ResourceListFragment, 1)
                onPreviousClick =
                    ResourceListDecrementListener(this@ResourceListFragment, 1)
                // Starts with the single page 1; the pageCount observer below replaces these items
                // once a count arrives.
                setAdapter(
                    ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, arrayListOf(1)))
                onItemClick =
                    ResourceListItemClickListener(this@ResourceListFragment)

                viewModel.pageNumbers.observe(
                    viewLifecycleOwner,
                    this::setCurrent,
                )

                viewModel.pageCount.observe(
                    viewLifecycleOwner,
                    this::setTotal,
                )
                viewModel.pageCount.observe(
                    viewLifecycleOwner,
                ) {
                    // This observer shows the pager for more than one page and hides it again when
                    // the count drops to 1 or below.
                    if (it > 1) {
                        root.visibility = View.VISIBLE
                    } else {
                        root.visibility = View.GONE
                    }
                    // The range 1..it holds no values when the count is below 1, so for a count of
                    // 0 the list is only cleared; a count of 3 yields the items 1, 2 and 3.
                    adapter?.let { adapter ->
                        adapter.clear()
                        adapter.addAll((1..it).toList())
                    }
                }
            }

            // Every change to viewModel.facets, including those from the toggle handlers below,
            // rebuilds the drawer contents through setData.
            FacetController().also { facetController ->
                with(facetsBinding) {
                    recyclerView.setController(facetController)

                    thirdButton.setOnClickListener(
                        ResourceListIncrementListener(this@ResourceListFragment, 0)
                    )
                    secondButton.setOnClickListener(
                        ResourceListDecrementListener(this@ResourceListFragment, 0)
                    )
                    // Facet edits only change the facets LiveData; this button commits them
                    // through updateSelectedFacets and then closes the drawer.
                    firstButton.setOnClickListener(
                        View.OnClickListener { viewModel.updateSelectedFacets(); drawerResourcesList.closeDrawers() }
                    )
                }
                viewModel.facets.observe(
                    viewLifecycleOwner,
                ) { facetController.setData(it) }
            }

            Controller().also { controller ->
                recyclerView.setController(controller)
                // A change to either the paged resources or the favorite UUIDs rebuilds the whole
                // list, so favorite markers refresh without reloading resources.
                zipLiveData(viewModel.pagedResources, favoritesViewModel.favoritesUUIDs).observe(
                    viewLifecycleOwner,
                ) { (resources, uuids) ->
                    controller.setData(resources, uuids)
                }

                controller.adapter.registerAdapterDataObserver(
                    object : RecyclerView.AdapterDataObserver() {
                        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                            // Only insertions that start at position 0, such as the first models
                            // arriving, jump the list back to the top; inserts further down leave
                            // the scroll position alone.
                            if (positionStart == 0) {
                                binding.recyclerView.layoutManager?.scrollToPosition(0)
                            }
                        }
                    },
                )
            }
        }
    }

    // Shows the bottom navigation only while the drawer is fully closed.
    private val drawerListener: DrawerLayout.DrawerListener = object : DrawerLayout.DrawerListener {
        // A slide offset of exactly 0 means the drawer is fully closed; the safe cast skips the
        // call when the host is some other activity.
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            (requireActivity() as? MainActivity)?.updateBottomNav(
                slideOffset == 0f,
                true,
            )
        }

        override fun onDrawerOpened(drawerView: View) {}

        override fun onDrawerClosed(drawerView: View) {}

        override fun onDrawerStateChanged(newState: Int) {}
    }

    /**
     * Page 1 is restored only when a different sort is picked; picking the current sort again
     * keeps the page. The page is written before the sort order.
     */
    private fun onSortSelected(adapter: GalleryAdapter<Sort>, position: Int) {
        with(viewModel) {
            if (sortOrder.value != adapter.getItem(position)) {
                pageNumber.value = 1
            }
            (sortOrder as MutableLiveData<Sort>).value = adapter.getItem(position)
        }
    }

    // Deselects every value of every facet.
    fun clearFacetSelections() {
        // A null facet list is treated as empty; only the LiveData changes here, and
        // updateSelectedFacets is not called.
        with(viewModel.facets) {
            value = (value ?: emptyList()).map { facet ->
                facet.withValues(facet.values.map { it.unchecked() })
            }
        }
    }

    private fun onResourceClicked(resource: Resource) {
        launchIfNotRunning(lifecycleScope) {
            // first() suspends until inNetworkFlow emits; it is consulted only when the resource
            // itself is not active.
            if (resource.isActive || viewModel.inNetworkFlow.first()) {
                val uri = resource.uri
                // Without a URI the resource opens as an article by UUID, and with neither URI nor
                // UUID the network error is shown; a URI always takes the document path, whatever
                // the UUID.
                if (uri == null) {
                    resource.uuid?.let {
                        val type = FeedPageName.Resources(args.title)
                        openArticleFromFragment(uuid = it, pageName = type)
                    } ?: showNetworkError()
                } else {
                    val title = resource.title
                    val type = FeedPageName.Resources(args.title)
                    openDocumentInFragment(this@ResourceListFragment, uri, title, type)
                }
            } else {
                showNetworkError()
            }
        }
    }

    /**
     * Facets are matched by name, so every facet sharing the clicked one's name has its expansion
     * flipped from its current visibility.
     */
    private fun onFacetToggled(facet: Facet, @Suppress("UNUSED_PARAMETER") view: View?) {
        with(viewModel.facets) {
            value = (value ?: emptyList()).map {
                if (it.name == facet.name) it.withExpanded(!it.isVisible) else it
            }
        }
    }

    /**
     * Only the facet whose name matches is rebuilt with the value of that name toggled; all other
     * facets pass through unchanged.
     */
    private fun onFacetValueSelected(facet: Facet, value: Facet.Value) {
        with(viewModel.facets) {
            this.value = (this.value ?: emptyList()).map {
                if (it.name == facet.name) {
                    it.toggleValue(value.name)
                } else {
                    it
                }
            }
        }
    }

    /**
     * Emits one section per facet, each followed by a divider with the id "divider-" plus its
     * index; a null or empty list builds nothing. The facet name is the section id, so names must
     * be distinct.
     */
    private inner class FacetController : TypedEpoxyController<List<Facet>>() {
        override fun buildModels(data: List<Facet>?) {
            data?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, facet ->
                searchFacetSection {
                    id(facet.name)
                    onItemClick(Consumer { value -> onFacetValueSelected(facet, value) })
                    onExpansionClick(
                        View.OnClickListener { view -> onFacetToggled(facet, view) },
                    )
                    facet(facet)
                }
                divider { id("divider-$index") }
            }
        }
    }

    /**
     * Builds the resource rows, marking a row as favorite when the resource UUID, as a string,
     * appears in the favorites list; a null UUID or null list gives no mark.
     */
    private inner class Controller : Typed2EpoxyController<List<Resource>, List<String>>() {
        override fun buildModels(data: List<Resource>?, favorites: List<String>?) {
            // Every resource but the last is followed by a divider.
            data?.dropLast(1)?.forEachIndexed { index, resource ->
                resource(
                    category = args.title,
                    favorite = favorites?.contains(resource.uuid?.toString()) ?: false,
                    resource = resource,
                    onClick = {
                        onResourceClicked(it)
                    },
                    onFavoriteClick = { r, v ->
                        onClickResourceFavorite(this@ResourceListFragment, r, v, ScreenClass.Department, lifecycleScope)
                    },
                    favoriteLogcat = { response ->
                        postFavoriteEvent(response.uuid, response.title, CONTENT_TYPE)
                    },
                )
                divider { id("news$index") }
            }
            // The last resource is added here without a divider, so three resources become row,
            // news0, row, news1, row; a single resource reaches only this branch, since
            // dropLast(1) leaves nothing.
            if (data?.isNotEmpty() == true) {
                data.last().let {
                    resource(
                        category = args.title,
                        favorite = favorites?.contains(it.uuid?.toString()) ?: false,
                        resource = it,
                        onClick = {
                            onResourceClicked(it)
                        },
                        onFavoriteClick = { r, v ->
                            onClickResourceFavorite(this@ResourceListFragment, r, v, ScreenClass.Department, lifecycleScope)
                        },
                        favoriteLogcat = { response ->
                            postFavoriteEvent(response.uuid, response.title, CONTENT_TYPE)
                        },
                    )
                }
            }
        }
    }

    /**
     * Forwards to the overload that takes this fragment as its first argument; rows call it with
     * CONTENT_TYPE.
     */
    private fun postFavoriteEvent(uuid: UUID?, title: String, type: String) = postFavoriteEvent(this, uuid, title, type)

    companion object {
        private const val CONTENT_TYPE = "resource"
    }
}

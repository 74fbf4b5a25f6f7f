/*
 * Shows a paginated, sortable list of resources for one navigation entry, with a side drawer of
 * search facets. On view creation it stores the entry from the navigation arguments in the
 * activity-scoped ResourcesViewModel, refreshes and applies the facets, then connects the pager,
 * the drawer buttons and two Epoxy controllers to the view model's LiveData. FacetController
 * rebuilds the drawer from the facets LiveData and writes expansion and value changes back into
 * it. Controller rebuilds the card list from the result range, sort option and favorite ids.
 * Tapping a card checks availability before opening the resource as a document or an article, or
 * showing an error.
 */
package com.taltelin.feed.fragments.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.Typed3EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.group
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.Resource
import app.schedule.TextValue as Sort
import com.taltelin.domain.models.search.Facet
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.ResourcesDrawerBinding as FragmentResourcesBinding
import com.taltelin.feed.fragments.ArticleOpener
import com.taltelin.feed.fragments.DocumentOpener
import com.taltelin.feed.fragments.HasFavorites
import com.taltelin.feed.utils.combineThreeLiveData
import com.taltelin.feed.utils.observeTriple
import com.taltelin.feed.utils.zipLiveData
import com.taltelin.feed.viewmodels.FavoritesViewModel
import com.taltelin.feed.viewmodels.template.ResourcesViewModel
import sorting.newSortAdapter as sortAdapter
import dagger.hilt.android.AndroidEntryPoint
import extensions.addResourceCards
import extensions.showUnavailableMessage
import javax.inject.Inject
import app.feed.models.ActionGlobalErrorDialog
import app.feed.models.DividerBindingModel
import app.feed.models.SearchFacetSectionBindingModel
import app.feed.models.SortBindingModel
import app.navigation.ResourcesFragmentArgs
import app.navigation.ResourcesHiltFragment

/**
 * Both view models come from activityViewModels, so selection, facet, page and sort state belong
 * to the activity and outlive this fragment's view.
 */
@AndroidEntryPoint
class ResourcesFragment : ResourcesHiltFragment<FragmentResourcesBinding>(),
    DocumentOpener<ResourcesViewModel>,
    ArticleOpener<ResourcesViewModel>,
    HasFavorites {
    override val bindingInflater:
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentResourcesBinding = FragmentResourcesBinding::inflate
    /**
     * Assigned only through setBinding, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentResourcesBinding
    override fun setBinding(binding: FragmentResourcesBinding) { this.binding = binding }
    private val resourcesViewModel: ResourcesViewModel by activityViewModels()
    override val viewModel: ResourcesViewModel get() = resourcesViewModel
    override val favoritesViewModel: FavoritesViewModel by activityViewModels()
    val args: ResourcesFragmentArgs by navArgs()
    override val screenClass = ScreenClass.Content
    /**
     * Lazy, so the navigation arguments are read only when screenName is first used.
     */
    override val screenName by lazy { args.entry.title }

    @Inject
    lateinit var inNetworkRepository: InNetworkRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.apply {
            setPageTitle(args.title)
        }
        viewModel.selectedEntry.value = args.entry
        binding.title = args.title
        // Facets are refreshed and then applied on every view creation, so the first result list
        // follows the current facet state without the drawer's apply button.
        viewModel.refreshFacets()
        viewModel.applySelectedFacets()

        // drawerListener is a property built with the fragment, so it already exists here; it is
        // added to the drawer of each newly created view.
        binding.drawerLayout.addDrawerListener(drawerListener)

        binding.toolbarBinding.navigationOnClick = View.OnClickListener {
            findNavController().navigateUp()
        }

        // For example, a range of 11..20 and a count of 57 choose the plural form for 57 and
        // format as 11, 20 and 57.
        zipLiveData(viewModel.resultIndex, viewModel.resultCount).observe(viewLifecycleOwner) { (range, count) ->
            binding.emptyView.text = resources.getQuantityString(
                R.plurals.format_pagination_policy_results,
                count,
                range.first,
                range.last,
                count
            )
        }

        with(binding.pagerBinding) {
            onNextClick = View.OnClickListener {
                // A null page number counts as page 1, so Next from an unset state sets page 2.
                viewModel.pageNumber.value = (viewModel.pageNumber.value ?: 1) + 1
            }
            onPreviousClick = View.OnClickListener {
                viewModel.pageNumber.value = (viewModel.pageNumber.value ?: 1) - 1
            }
            // The dropdown starts with only page 1 until the pageCount observer below replaces its
            // items.
            adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                mutableListOf(1)
            )
            // Dropdown positions are zero-based and pages one-based, so position 0 selects page 1.
            onItemClick = AdapterView.OnItemClickListener { _, _, position, _ ->
                viewModel.pageNumber.value = position + 1
            }

            // Inside with, this is the pager binding, so setCurrent and setTotal receive the page
            // values directly.
            viewModel.distinctPageNumber.observe(viewLifecycleOwner, this::setCurrent)
            viewModel.pageCount.observe(viewLifecycleOwner, this::setTotal)
            // One page entry per available page; controls appear only when there is more than one page
            viewModel.pageCount.observe(viewLifecycleOwner) {
                pageControls.visibility = if (it > 1) View.VISIBLE else View.GONE
                // With a count of 0 the range 1..0 is empty, so the dropdown ends with no entries
                // while the controls are hidden.
                adapter?.apply {
                    clear()
                    addAll((1..it).toList())
                }
            }
        }

        val controller = FacetController()
        // thirdButton applies the selected facets and closes the drawer, secondButton only
        // refreshes the facets and leaves the drawer open, and firstButton only closes it.
        with(binding.buttonsBinding) {
            recyclerView.setController(controller)
            thirdButton.setOnClickListener {
                viewModel.applySelectedFacets()
                binding.drawerLayout.close()
            }
            secondButton.setOnClickListener {
                viewModel.refreshFacets()
            }
            firstButton.setOnClickListener {
                binding.drawerLayout.close()
            }
        }

        // This also fires for the values written by FacetController's own click handlers, so each
        // toggle or selection rebuilds the drawer.
        viewModel.facets.observe(viewLifecycleOwner) { controller.setData(it) }

        val dataController =
            Controller()
        // Changes to the result range, sort option or favorite ids reach dataController.setData,
        // which rebuilds every card model.
        combineThreeLiveData(
            viewModel.resultRange, viewModel.sortOption, favoritesViewModel.favoritesUUIDs
        )
            .observeTriple(viewLifecycleOwner, dataController::setData)
        binding.recyclerView.setController(dataController)
    }

    private val drawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) {}
        override fun onDrawerOpened(drawerView: View) {}
        override fun onDrawerClosed(drawerView: View) {}
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            val activity = requireActivity()
            // The bottom navigation is shown only while the drawer is fully closed
            if (activity is MainActivity) {
                // slideOffset is 0.0 only when the drawer is fully closed, so any partial slide
                // such as 0.3 passes false.
                activity.updateBottomNav(slideOffset == 0.0f, true)
            }
        }
    }

    inner class FacetController : TypedEpoxyController<List<Facet>?>() {
        /**
         * Matches by name, so every facet that shares the toggled facet's name is flipped from its
         * own isVisible state. Writing facets.value triggers the observer in onViewCreated.
         */
        private fun onFacetToggled(fragment: ResourcesFragment, facet: Facet, view: View) {
            val facets = fragment.viewModel.facets
            facets.value = (facets.value ?: emptyList()).map {
                if (it.name == facet.name) it.withExpanded(!it.isVisible)
                else it
            }
        }

        override fun buildModels(data: List<Facet>?) {
            // A null or empty list builds no models. Each facet is followed by a divider whose id
            // comes from its index, and the facet's id is its name, so names must be unique to
            // keep Epoxy ids distinct.
            data?.takeUnless { it.isEmpty() }?.forEachIndexed { index, facet ->
                SearchFacetSectionBindingModel().apply {
                    id(facet.name)
                    facet(facet)
                    // A clicked value replaces the facet with the same name by a copy made with
                    // withName and that value's name.
                    withOnItemClick { value ->
                        val item = value.name
                        val facets = viewModel.facets
                        facets.value = (facets.value ?: emptyList()).map {
                            if (it.name == facet.name) it.withName(item) else it
                        }
                    }
                    withOnExpansionClick { v ->
                        onFacetToggled(this@ResourcesFragment, facet, v)
                    }
                }
                    .addTo(this)
                DividerBindingModel().apply {
                    id("divider-$index")
                }
                    .addTo(this)
            }
        }
    }

    inner class Controller :
        Typed3EpoxyController<List<Resource>?, Sort, List<String>?>() {
        /**
         * list holds the result resources, sort the current option and list1 the favorite ids
         * passed on to the cards.
         */
        override fun buildModels(list: List<Resource>?, sort: Sort, list1: List<String>?) {
            val fragment = this@ResourcesFragment
            // One group_card group holds the sort control followed by all resource cards.
            group {
                id("resourceCard")
                layout(R.layout.group_card)

                add(
                    SortBindingModel()
                        .apply {
                            id()
                            sortOption(sort)
                            // A new adapter holding two styled options and two plain options is
                            // built on each model rebuild.
                            val sortOptionsAdapter = sortAdapter(
                                fragment.requireContext(),
                                arrayOf(Sort.StyledValue.BoldValue, Sort.StyledValue.ItalicValue),
                                arrayOf(Sort.PlainValue.ShortValue, Sort.PlainValue.LongValue)
                            )
                            adapter(sortOptionsAdapter)
                            onSortSelected(
                                AdapterView.OnItemClickListener { _, _, position, _ ->
                                    // A new sort order starts again from the first page
                                    if (viewModel.sortOption.value != sortOptionsAdapter.getItem(position)) {
                                        viewModel.pageNumber.value = 1
                                    }
                                    (viewModel.sortOption as MutableLiveData<Sort>).value =
                                        sortOptionsAdapter.getItem(position)
                                }
                            )
                        }
                )
                // A null result list gives an empty card section while the sort control still
                // shows.
                val resourceCardList = list ?: emptyList()
                val resourceCardFavorite = list1
                // The three lambdas handle, in order, opening a card, toggling its favorite, and
                // posting a favorite event.
                addResourceCards(
                    this,
                    fragment.args.title,
                    resourceCardFavorite,
                    resourceCardList,
                    { resource: Resource ->
                        fragment.launchIfNotRunning(fragment.lifecycleScope) {
                            // An unavailable resource opens the global error dialog tagged with
                            // this page's title and does not open anything.
                            if (!fragment.inNetworkRepository.isItemAvailable(resource)) {
                                this@ResourcesFragment.findNavController().navigate(
                                    ActionGlobalErrorDialog(
                                        FeedPageName.Resources(this@ResourcesFragment.args.title),
                                        null
                                    )
                                )
                            } else {
                                val uri = resource.uri
                                // A URI takes precedence and opens a document. Without one, a UUID
                                // opens an article, and with neither the unavailable message is
                                // shown.
                                if (uri != null) {
                                    openDocumentInFragment(
                                        fragment,
                                        uri,
                                        resource.title,
                                        FeedPageName.Resources(fragment.args.title)
                                    )
                                } else {
                                    resource.uuid?.let { uuid ->
                                        openArticleInFragment(
                                            fragment,
                                            uuid,
                                            pageName = FeedPageName.Resources(
                                                fragment.args.title
                                            )
                                        )
                                    } ?: fragment.showUnavailableMessage()
                                }
                            }
                        }
                    },
                    { resource: Resource, view: View ->
                        fragment.onClickResourceFavorite(
                            fragment,
                            resource,
                            view,
                            screenClass,
                            fragment.lifecycleScope
                        )
                    },
                    { resource: Resource ->
                        fragment.postFavoriteEvent(fragment, resource.uuid, resource.title, "resource")
                    }
                )
            }
        }
    }
}

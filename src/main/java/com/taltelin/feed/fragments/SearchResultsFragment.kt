/*
 * Shows search results for the type, query and facets passed in navigation arguments, binding
 * SearchResultsViewModel LiveData to a pager, a sort selector, a result-count line, a facet drawer
 * and Epoxy lists of related quick links and results. User actions flow back into the view model:
 * page buttons call nextPage/previousPage, facet edits rewrite viewModel.facets and applying the
 * drawer copies the checked values into selectedFacets. Quick links are checked against network
 * state, then either navigate in-app or are resolved as dynamic links to open an article or a
 * custom tab. viewModel.init runs with the arguments before any observer is attached.
 */
package com.taltelin.feed.fragments

import gallery.GalleryAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.google.firebase.analytics.ktx.logEvent
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import app.schedule.TextValue as Sort
import com.taltelin.domain.models.search.Facet
import feed.FeedItem as SearchArticle
import com.taltelin.domain.models.search.SearchFacility
import com.taltelin.data.network.models.search.SearchPerson
import com.taltelin.domain.models.search.SearchQuickLink
import search.SearchItem as SearchResult
import com.taltelin.domain.models.search.SearchType
import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.SearchActivityBinding as FragmentSearchResultsBinding
import com.taltelin.feed.dialogs.OffNetworkLinkErrorDialogFragment
import com.taltelin.feed.models.mapValueNames
import com.taltelin.feed.utils.combineLiveData
import com.taltelin.feed.utils.zipLiveData
import com.taltelin.feed.utils.zipWith
import app.feed.callbacks.SearchResultsItemClickListener
import com.taltelin.feed.viewmodels.FavoritesViewModel
import com.taltelin.feed.viewmodels.SearchResultsViewModel
import browser.CustomTabHelper
import app.feed.models.DividerBindingModel
import app.feed.models.SearchContactModel
import app.feed.models.SearchEmptyModel
import app.feed.models.SearchFacetModel
import app.feed.models.SearchFacetSectionBindingModel
import app.feed.models.SearchFacilityBindingModel
import app.feed.models.SearchFeedBindingModel
import app.feed.models.SearchQuicklinkBindingModel
import extensions.toUri
import fragmentext.showLinkError
import java.util.UUID
import java.util.function.Consumer
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.first
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks as LinkResolver
import com.google.firebase.dynamiclinks.PendingDynamicLinkData as ResolvedLink
import app.feed.callbacks.HiltSearchResultsBaseFragment
import app.feed.callbacks.SearchResultsFragmentArgs
import app.feed.callbacks.SearchResultsItemClickListener2 as SortSelectedListener
import app.feed.callbacks.SupportLinkSpan

class SearchResultsFragment : HiltSearchResultsBaseFragment<FragmentSearchResultsBinding>(), ArticleOpener<SearchResultsViewModel>, CustomTabLauncher<SearchResultsViewModel>, HasFavorites {

    /**
     * Assigned through setBinding; reading it before that throws
     * UninitializedPropertyAccessException, since it is lateinit.
     */
    internal lateinit var binding: FragmentSearchResultsBinding

    override fun setBinding(binding: FragmentSearchResultsBinding) {
        this.binding = binding
    }

    @Inject
    override lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    override lateinit var customTabHelper: CustomTabHelper

    /**
     * Resolves quick-link URIs in handleQuickLinkUri so links carrying a UUID query parameter can
     * open inside the app.
     */
    @Inject
    lateinit var dynamicLinks: LinkResolver

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchResultsBinding =
        FragmentSearchResultsBinding::inflate

    val navArgs: SearchResultsFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, while favoritesViewModel is scoped to the activity, so favorite
     * UUIDs are shared with other screens.
     */
    override val viewModel: SearchResultsViewModel by viewModels()

    override val favoritesViewModel: FavoritesViewModel by activityViewModels()

    override val appPreferences: AppSharedPreferences
        get() = appSharedPreferences

    override val screenClass: ScreenClass = ScreenClass.Search

    /**
     * Lazy because navArgs can only be read once arguments are attached; the when covers all three
     * search types, so no else branch is needed.
     */
    override val screenName: String by lazy {
        when (navArgs.searchType) {
            SearchType.FACILITIES -> "Stores/Facilities Results"
            SearchType.FEED -> "Keyword Results"
            SearchType.PEOPLE -> "People Results"
        }
    }

    /**
     * Lazy because requireContext throws before attachment; the three sort options are fixed in
     * this order.
     */
    val sortAdapter by lazy {
        GalleryAdapter(requireContext(), arrayOf<Sort>(Sort.Date.Newest, Sort.Date.Oldest, Sort.Relevance))
    }

    /**
     * Despite its name, this toggles the filter group: hidden when visible is false, otherwise
     * shown, with the sort control shown only when the search type has a defaultSort. Both the
     * quick-link and the result observers call it, so the latest emission decides.
     */
    fun setEmptyStateVisible(visible: Boolean) {
        val hasSort = navArgs.searchType.defaultSort != null
        when {
            !visible -> binding.filterGroup.visibility = View.GONE
            hasSort -> {
                binding.filterGroup.visibility = View.VISIBLE
                binding.sortBinding.root.visibility = View.VISIBLE
            }
            else -> {
                binding.filterGroup.visibility = View.VISIBLE
                binding.sortBinding.root.visibility = View.GONE
            }
        }
    }

    private val sortListener = SortSelectedListener(this)

    /**
     * Only the slide callback acts; the other three callbacks return Unit.
     */
    private val drawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) = Unit
        // The first argument to updateBottomNav is true only when slideOffset equals
        // DrawerLayout.STATE_IDLE as a float, which is 0f, the fully closed position; outside
        // MainActivity nothing happens.
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            ((requireActivity() as? MainActivity) ?: return)
                .updateBottomNav(slideOffset == DrawerLayout.STATE_IDLE.toFloat(), true)
        }
        override fun onDrawerOpened(drawerView: View) = Unit
        override fun onDrawerClosed(drawerView: View) = Unit
    }

    @SuppressLint("RtlHardcoded")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any observer below is registered, so every LiveData read afterwards belongs
        // to this search type, query and facet list.
        viewModel.init(navArgs.searchType, navArgs.searchQuery, navArgs.facets.toList())

        with(binding) {
            drawerLayout.addDrawerListener(drawerListener)

            sectionHeaderBinding.setClickListener { openFilter() }
            // Starts hidden; the quick-link and result observers reveal it once data arrives.
            setEmptyStateVisible(false)

            toolbarBinding.setText(getString(R.string.search_no_results_title))

            run {
                // One span serves both lines of the no-results message
                val supportLinkSpan = SupportLinkSpan(this@SearchResultsFragment)
                val number = getString(R.string.search_no_results_line_1)
                val spannable = SpannableString(number)
                val numberClickText = getString(R.string.search_no_results_line_1_clickable_text)
                val s = number.indexOf(numberClickText)
                spannable.setSpan(supportLinkSpan, s, s + numberClickText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val textView = toolbarBinding.firstLine
                textView.text = spannable
                // LinkMovementMethod is what lets the span receive taps, and the transparent
                // highlight hides the tap flash.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.highlightColor = Color.TRANSPARENT
                val secondNumber = getString(R.string.search_no_results_line_2)
                val secondSpannable = SpannableString(secondNumber)
                secondSpannable.setSpan(
                    supportLinkSpan,
                    secondNumber.indexOf("1"),
                    secondNumber.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val secondLine = toolbarBinding.secondLine
                secondLine.text = secondSpannable
                secondLine.movementMethod = LinkMovementMethod.getInstance()
                secondLine.highlightColor = Color.TRANSPARENT
                secondLine.autoLinkMask = Linkify.PHONE_NUMBERS
            }

            sortBinding.let { t ->
                t.setAdapter(sortAdapter)
                t.setClickListener(sortListener)
                // The selected sort is pushed from the view model, so the control follows its
                // state rather than holding its own.
                viewModel.sortMethod.observe(viewLifecycleOwner, t::setItem)
            }

            // Logs one "search" event for every totalResults emission, with term and count joined
            // by an underscore: query "benefits" with 12 results logs "benefits_12".
            viewModel.totalResults.observe(viewLifecycleOwner) {
                val searchTerm = navArgs.searchQuery
                analytics.logEvent("search") {
                    param("search_term", "${searchTerm}_$it")
                }
            }

            // index is a range with first and last; the plural is chosen by the total, so 11..20
            // of 45 uses the "other" form with arguments 11, 20, 45 and the query.
            viewModel.resultIndex.zipWith(viewModel.totalResults).observe(viewLifecycleOwner) { pair ->
                val (index, results) = pair
                resultsText.text = resources.getQuantityString(
                    R.plurals.format_pagination_search,
                    results,
                    index.first,
                    index.last,
                    results,
                    navArgs.searchQuery
                )
            }

            productListBinding.let { v ->
                // The pager's first listener is its next button's, as in the share sheet.
                v.setFirstClickListener { viewModel.nextPage() }
                v.setSecondClickListener { viewModel.previousPage() }

                // Starts with page 1 only; the totalPages observer below replaces the list.
                v.optionsAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, mutableListOf(1))
                v.setItemClickListener(SearchResultsItemClickListener(this@SearchResultsFragment))

                viewModel.pageNumberFlow.observe(viewLifecycleOwner, v::setCurrent)
                viewModel.totalPages.observe(viewLifecycleOwner, v::setTotal)
                // With max 3 the pager is shown and the options become [1, 2, 3]; with max 0 or 1
                // it is hidden, and 1..0 yields an empty list.
                viewModel.totalPages.observe(viewLifecycleOwner) { max ->
                    v.root.visibility = if (max > 1) View.VISIBLE else View.GONE
                    v.optionsAdapter?.let { adapter ->
                        adapter.clear()
                        adapter.addAll((1..max).toList())
                    }
                }
            }

            val facetController = FacetController()
            facetsBinding.let { f ->
                f.recyclerView.setController(facetController)
                f.firstButton.setOnClickListener { applySelectedFacets() }
                f.secondButton.setOnClickListener { resetFacets() }
                f.thirdButton.setOnClickListener { closeFilter() }
                // Every emission rebuilds the drawer's models, which is how facet edits written
                // back to viewModel.facets appear.
                viewModel.facets.observe(viewLifecycleOwner) { facetController.setData(it) }
            }

            val quickLinksController = RelatedQuickLinksController()
            binding.recyclerView.setController(quickLinksController)
            viewModel.relatedQuickLinks.observe(viewLifecycleOwner) { list ->
                quickLinksController.setData(list)
                // Quick links and results both drive the filter group and toolbar, so an empty
                // quick-link list can hide it until results arrive.
                setEmptyStateVisible(!list.isNullOrEmpty())
                toolbarLayout.visibility = if (!list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            val articleRecyclerViewController = Controller()
            articleRecyclerView.setController(articleRecyclerViewController)

            // Results are rebuilt whenever either the items or the shared favorites change, so
            // heart states follow favorites made elsewhere.
            viewModel.items.zipWith(favoritesViewModel.favoritesUUIDs)
                .observe(viewLifecycleOwner) { (items, favoriteUuids) ->
                    setExpanded(items.isEmpty())
                    articleRecyclerViewController.setData(items, favoriteUuids)
                    setEmptyStateVisible(items.isNotEmpty())
                }
        }
    }

    private fun openFilter() {
        // Gravity.RIGHT is used as an absolute edge, which is why onViewCreated suppresses
        // RtlHardcoded.
        binding.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    private fun closeFilter() {
        binding.drawerLayout.closeDrawers()
    }

    // Keeps only the checked values of each facet; facets with none checked are dropped
    private fun applySelectedFacets() {
        // Writes to selectedFacets, not facets; each kept value has its count cleared through
        // mergeWithCount(null). A Division facet with A checked and B unchecked becomes Division
        // with only A.
        viewModel.selectedFacets.value = (viewModel.facets.value ?: emptyList()).mapNotNull { facet ->
            facet.values.filter { it.isChecked }.takeIf { it.isNotEmpty() }?.let { checked ->
                facet.withValues(checked.map { value -> value.mergeWithCount(null) })
            }
        }
        binding.drawerLayout.closeDrawers()
    }

    /**
     * Unchecks every value of every facet but leaves selectedFacets alone and the drawer open, so
     * results change only after applySelectedFacets.
     */
    private fun resetFacets() {
        val facets = viewModel.facets
        facets.value = (facets.value ?: emptyList()).map { facet ->
            facet.withValues(facet.values.map { it.unchecked() })
        }
    }

    /**
     * Reads only the first value of inNetworkFlow; a null value counts as off network. A link that
     * isn't enabled off network opens a dialog whose callback still continues to handleQuickLink.
     */
    private fun onQuickLinkClicked(quickLink: SearchQuickLink) {
        launchIfNotRunning(lifecycleScope) {
            if (!quickLink.isEnabled(viewModel.inNetworkFlow.first() == true)) {
                OffNetworkLinkErrorDialogFragment(FeedPageName.Search) {
                    handleQuickLink(quickLink)
                }.show(childFragmentManager, "")
            } else {
                handleQuickLink(quickLink)
            }
        }
    }

    /**
     * Directions take priority: the URI is used only when the view model returns none, and nothing
     * happens when both are null.
     */
    private fun handleQuickLink(quickLink: SearchQuickLink) {
        launchIfNotRunning(lifecycleScope) {
            val (uri, directions) = viewModel.onQuicklinkClicked(quickLink)
            directions?.let {
                findNavController().navigate(it)
            } ?: uri?.let { safeUri ->
                handleQuickLinkUri(safeUri)
            }
        }
    }

    // Links carrying a UUID open in the app; anything else opens in a custom tab
    private suspend fun handleQuickLinkUri(safeUri: Uri) {
        // The listeners are bound to the activity, so the Tasks API drops them when the activity
        // stops.
        dynamicLinks.getDynamicLink(safeUri)
            .addOnSuccessListener(requireActivity()) { dynamicLink: ResolvedLink? ->
                val uuid = dynamicLink?.link
                    ?.getQueryParameter("UUID")?.let {
                        // A malformed UUID value yields null here, so such links open in a custom
                        // tab rather than throwing.
                        runCatching { UUID.fromString(it) }.getOrNull()
                    }
                if (uuid == null) {
                    launchCustomTabForPage(
                            this@SearchResultsFragment, safeUri,
                            pageName = FeedPageName.Search
                    )
                } else {
                    launchIfNotRunning(lifecycleScope) {
                        openArticleInFragment(this@SearchResultsFragment, uuid, FeedPageName.Search)
                    }
                }
            }
            .addOnFailureListener(requireActivity()) {
                // A failed resolution falls back to the same custom tab as a link without a UUID.
                launchCustomTabForPage(this@SearchResultsFragment, safeUri, pageName = FeedPageName.Search)
            }
    }

    /**
     * Each pair holds the quick link and whether it is enabled.
     */
    inner class RelatedQuickLinksController : TypedEpoxyController<List<Pair<SearchQuickLink, Boolean>>>() {
        override fun buildModels(data: List<Pair<SearchQuickLink, Boolean>>?) {
            data?.takeIf { it.isNotEmpty() }?.forEach { addSearchQuicklinks(it) }
        }

        private fun ModelCollector.addSearchQuicklinks(pair: Pair<SearchQuickLink, Boolean>) {
            val model = SearchQuicklinkBindingModel()
            val (words, quick) = pair
            // A random UUID is appended, so the id differs on every build even for an unchanged
            // title.
            model.id(words.title + UUID.randomUUID())
            model.title(words.title)
            model.enabled(quick)
            // Passes the link itself, not the pair, so the enabled flag is checked again in
            // onQuickLinkClicked against network state.
            model.onClick(View.OnClickListener { onQuickLinkClicked(pair.first) })
            add(model)
        }
    }

    /**
     * Each facet becomes a section model followed by a divider; section ids are facet names, so
     * names must be unique within the list.
     */
    inner class FacetController : TypedEpoxyController<List<Facet>>() {
        override fun buildModels(data: List<Facet>?) {
            data?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, facet ->
                val model = SearchFacetSectionBindingModel()
                val facetName = facet.name
                model.id(facetName)
                model.facet(facet)
                model.onItemClick(Consumer { value -> onFacetValueSelected(facet, value) })
                model.onExpansionClick(View.OnClickListener { view -> onFacetToggle(facet, view) })
                add(model)
                // Divider ids use the position, keeping them distinct from the facet-name ids.
                add(DividerBindingModel().id("divider-$index"))
            }
        }

        /**
         * Rebuilds the facet list and replaces only the value with the same name in the same facet
         * by its unselected() result; the new list triggers the facets observer and a rebuild.
         */
        private fun onFacetValueSelected(facet: Facet, value: Facet.Value) {
            val name = value.name
            val setValues = viewModel.facets
            setValues.value = (setValues.value ?: emptyList()).map {
                if (it.name == facet.name) {
                    it.withValues(it.values.map { v -> if (v.name == name) v.unselected() else v })
                } else it
            }
        }

        /**
         * Flips expansion by writing the negation of isVisible through withExpanded; the view
         * argument is not used.
         */
        private fun onFacetToggle(facet: Facet, view: View) {
            val setValues = viewModel.facets
            setValues.value = (setValues.value ?: emptyList()).map {
                if (it.name == facet.name) {
                    it.withExpanded(!(it.isVisible))
                } else it
            }
        }
    }

    /**
     * Takes the results and the favorite UUIDs as strings; an article is marked favorite when its
     * UUID string is in that list.
     */
    inner class Controller : Typed2EpoxyController<List<SearchResult>, List<String>>() {
        override fun buildModels(data: List<SearchResult>?, data2: List<String>?) {
            // forEachIndexed returns Unit, so the empty model is added only when data is null or
            // empty.
            data?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, item ->
                addSearchResult(
                    item,
                    item is SearchArticle && (data2?.contains(item.uuid?.toString()) ?: false))
                add(DividerBindingModel().id("divider$index"))
            } ?: add(SearchEmptyModel().E())
            // Runs on every model build, reporting the current result count, or 0 when data is
            // null.
            viewModel.trackSearchEvent(navArgs.searchQuery, data?.size?.toLong() ?: 0L)
        }

        /**
         * The three result types map to contact, facility and feed models; isFavorite only matters
         * for articles.
         */
        private fun addSearchResult(data: SearchResult, isFavorite: Boolean = false) {
            when (data) {
                is SearchPerson -> {
                    val model = SearchContactModel()
                    model.id(data.euid)
                    model.name(data.fullName)
                    model.role(data.title)
                    model.divisionCode(data.divisionCode)
                    model.location(data.locationCode)
                    // Contact fields that are null or empty are never set, keeping the model's
                    // defaults.
                    if (!data.workNumber.isNullOrEmpty()) {
                        model.workNumber(data.workNumber)
                    }
                    if (!data.cellNumber.isNullOrEmpty()) {
                        model.mobileNumber(data.cellNumber)
                    }
                    if (!data.email.isNullOrEmpty()) {
                        model.email(data.email)
                    }
                    add(model)
                }
                is SearchFacility -> {
                    val model = SearchFacilityBindingModel()
                    model.id(data.name + data.address)
                    model.name(data.name)
                    // The address is name-free text joined with ", " in the order street, city,
                    // state, zip code.
                    model.address(data.address + ", " + data.city + ", " + data.state + ", " + data.zipCode)
                    model.divisionCode(data.divisionCode)
                    model.phoneNumber(data.phoneNumber)
                    // The location button and its click handler are set only when the facility has
                    // a URI.
                    data.uri?.let {
                        model.showLocation(true)
                        model.onLocationDetailsClick(View.OnClickListener { view -> onSearchUriClick(it, view) })
                    }

                    model.storeOpenStatus(storeStatusString(data.openStatus))
                    add(model)
                }
                is SearchArticle -> {
                    val model = SearchFeedBindingModel()
                    model.id(data.title + data.uuid + data.url)
                    model.title(data.title)
                    model.date(data.publishDate)
                    model.tag(data.divisionName)
                    model.text(data.teaser)
                    model.isFavorite(isFavorite)
                    model.onClick(View.OnClickListener { view -> onSearchResultClick(data, view) })
                    model.onClickHeart(View.OnClickListener { view -> onFavoriteClick(data, view) })
                    model.onClickShare(
                        View.OnClickListener { view -> onShareClicked(data, view) }
                    )
                    add(model)
                }
            }
        }

        /**
         * Unknown or null statuses produce an empty string, not a label.
         */
        private fun storeStatusString(status: SearchFacility.OpenStatus?): String {
            val r: Int? = when (status) {
                SearchFacility.OpenStatus.TWENTYFOUR_HOUR -> R.string.search_facility_24hours
                SearchFacility.OpenStatus.CLOSED -> R.string.search_facility_closed_now
                SearchFacility.OpenStatus.OPEN -> R.string.search_facility_open_now
                else -> null
            }

            return r?.let {
                requireContext().getString(it)
            } ?: ""
        }

        /**
         * The cast holds because this handler is attached only to article models; it posts the
         * event with the article's UUID, title and type "article".
         */
        private fun onShareClicked(searchResult: SearchResult, view: View) {
            searchResult.let { sr ->
                sr as SearchArticle
                postFavoriteEvent(this@SearchResultsFragment, sr.uuid, sr.title, "article")
            }
        }

        private fun onFavoriteClick(searchResult: SearchResult, view: View) {
            searchResult.let { sr ->
                sr as SearchArticle
                // An article without a UUID can't be favorited, so the click does nothing.
                val uuid = sr.uuid ?: return@let
                favoriteArticle(
                        this@SearchResultsFragment, uuid,
                        sr.title,
                        view,
                        ScreenClass.Search,
                        lifecycleScope
                )
            }
        }

        // Prefers the article's URL, then its UUID, and shows an error when neither is present
        private fun onSearchResultClick(searchResult: SearchResult, view: View) {
            launchIfNotRunning(lifecycleScope) {
                // The cast holds because only article models get this click handler.
                val article = searchResult as SearchArticle
                article.url?.let {
                    launchCustomTab(this@SearchResultsFragment, it.toUri())
                } ?: article.uuid?.let {
                    openArticleInFragment(this@SearchResultsFragment, it, FeedPageName.Search)
                } ?: article.url?.let {
                    launchCustomTab(this@SearchResultsFragment, it.toUri())
                } ?: this@SearchResultsFragment.showLinkError()
            }
        }

        /**
         * Facility location links always open in a custom tab, with no dynamic-link resolution.
         */
        private fun onSearchUriClick(uri: Uri, view: View) =
                launchCustomTab(this@SearchResultsFragment, uri)
    }

    companion object {
        // A collapsed facet shows at least five values, or every checked one
        @JvmStatic
        fun EpoxyRecyclerView.setModels(facet: Facet, onItemClick: Consumer<Facet.Value>) {
            val values = if (!facet.isVisible) {
                facet.values.take(max(5, facet.values.count { it.isChecked }))
            } else {
                facet.values
            }
            withModels {
                values.forEach { value ->
                    val model = SearchFacetModel()
                    model.id(facet.name + value.name)
                    val formatter = facet.mapValueNames()
                    model.label(formatter(context, value))
                    model.count(value.count)
                    model.checked(value.isChecked)
                    // Each value's click reports that value through the consumer, which
                    // FacetController maps to onFacetValueSelected.
                    model.onClick(View.OnClickListener { onItemClick.accept(value) })
                    add(model)
                }
            }
        }
    }
}

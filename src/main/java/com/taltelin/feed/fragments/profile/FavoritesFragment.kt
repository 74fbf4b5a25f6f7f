/*
 * Shows the user's favourite articles, resources and videos as an Epoxy list under a tab strip,
 * and sends taps to the article or document openers, to unfavouriting and to share events. In
 * onViewCreated, three view-model LiveData sources (selected tab, display list, tab content state)
 * are zipped together. Each emission with a non-null list goes to Controller.setData, which
 * rebuilds a header, a tab group and one card per item, with the card kind chosen by the state's
 * type. Tab taps go through onClickTab, which logs analytics according to the isEnteredFromProfile
 * argument and then asks the view model to switch tabs. The view model is scoped to the activity,
 * so its state outlives this fragment's views.
 */
package com.taltelin.feed.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.group
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.FavoriteType
import com.taltelin.domain.models.News
import com.taltelin.domain.models.Resource
import com.taltelin.domain.models.tabs.FavoritesTab
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.RecyclerBinding5 as FragmentFavoritesBinding
import com.taltelin.feed.fragments.AnalyticsFragment
import com.taltelin.feed.fragments.ArticleOpener
import com.taltelin.feed.fragments.DocumentOpener
import com.taltelin.feed.fragments.HasFavorites
import com.taltelin.feed.utils.zipLiveDataThree
import com.taltelin.feed.viewmodels.FavoritesViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.lifecycleScopeOf
import extensions.logScreenEvent
import extensions.navController
import helpers.showDefaultError
import app.schedule.DatedItem
import kotlinx.coroutines.flow.first
import gallery.DivisionLabels
import models.dividerBinding
import models.favoritesNews
import models.favoritesResource
import models.favoritesTabs
import models.sectionHeader
import androidx.navigation.ActionOnlyNavDirections as NavAction
import app.fragments.inject.FavoritesFragmentArgs
import com.google.firebase.analytics.ktx.ParametersBuilder as EventParamsBuilder
import app.fragments.inject.BaseFavoritesFragment
import java.util.UUID
import states.FavoritesStates
import java.net.URL

@AndroidEntryPoint
class FavoritesFragment :
    BaseFavoritesFragment<FragmentFavoritesBinding>(),
    ArticleOpener<FavoritesViewModel>,
    DocumentOpener<FavoritesViewModel>,
    HasFavorites {

    /**
     * Builds the whole screen from two inputs: the items to show, and a pair of the selected tab
     * and the state that decides how each item is rendered. buildModels runs again on every
     * setData call from the observer in onViewCreated.
     */
    inner class Controller : Typed2EpoxyController<List<DatedItem>, Pair<FavoritesTab?, FavoritesStates?>>() {

        override fun buildModels(
            data1: List<DatedItem>,
            data2: Pair<FavoritesTab?, FavoritesStates?>?
        ) {
            // data2 may be null, and either half of the pair may be null too. With a null state,
            // the group id falls to the videos value and the per-item when matches no branch, so
            // only dividers are built for the items.
            val tab = data2?.first
            val data = data2?.second
            val index = DEFAULT_INDEX

            sectionHeader {
                id("favoritesTabsHeader")
                inverse(true)

                text(getString(R.string.profile_favorites))

                // Passing a null theme loads the drawable without theme attributes. This needs the
                // fragment to be attached, which holds while the controller is being built from
                // the view-lifecycle observer.
                val drawable = resources.getDrawable(R.drawable.kds_icons_favorite_solid_white, null)
                drawableRight(drawable)
            }

            group {
                id("favoritesTabs")
                layout(R.layout.group_favorites)

                favoritesTabs {
                    applyDefaults()

                    // The selected tab is passed in so the strip can mark it. Each click goes back
                    // through the fragment's onClickTab, so tab changes are logged and reach the
                    // view model the same way as the initial Articles selection.
                    tab(tab)
                    onArticlesClick { this@FavoritesFragment.onClickTab(FavoritesTab.Articles) }
                    onResourcesClick { this@FavoritesFragment.onClickTab(FavoritesTab.Resources) }
                    onVideosClick { this@FavoritesFragment.onClickTab(FavoritesTab.Videos) }
                }

                // The same group is reused for the list of the selected tab
                val groupId = when (data) {
                    is FavoritesStates.Articles -> "favoritesArticlesGroup"
                    is FavoritesStates.Resources -> "favoritesResourcesGroup"
                    else -> "favoritesVideosGroup"
                }
                // id and layout are set a second time on the same group builder. The values set
                // here are the ones the group is built with, so its id changes with the selected
                // tab's state type.
                id(groupId)
                layout(R.layout.group_card)

                // Each item gets a divider before its card. The divider id uses the list position,
                // so it is unique within one build: for the third item, index 2 gives "favorite2".
                data1.forEachIndexed { index, model ->
                    dividerBinding {
                        id("favorite$index")
                        noHorizontalMargin(false)
                    }

                    // Items whose runtime type does not match the current state (for example a
                    // Resource while Articles is selected) are skipped by the type checks below,
                    // although their divider is still added.
                    when (data) {
                        is FavoritesStates.Articles -> {
                            if (model is News) {
                                val context = requireContext()

                                favoritesNews {
                                    // The model id falls back to the title when the item has no
                                    // uuid. Two such items with the same title would therefore get
                                    // the same id.
                                    id(model.uuid?.toString() ?: model.title)
                                    title(model.title)
                                    model.division?.let { tag(DivisionLabels.getLabel(it)) }
                                    date(model.date)
                                    imageUrl(model.sourceUrl)
                                    onClick { _ ->
                                        launchIfNotRunning(
                                            lifecycleScopeOf(this@FavoritesFragment)
                                        ) {
                                            // An item can be opened if it is marked active or the
                                            // network flow's first value is true. first() suspends
                                            // until that flow emits, so the tap waits on it.
                                            if (model.isActive || viewModel.inNetworkFlow.first()) {
                                                val uuid = model.uuid
                                                if (uuid != null) {
                                                    // Opening an article needs a uuid. An active item
                                                    // without one shows the generic error instead of
                                                    // navigating.
                                                    openArticleFromFragment(
                                                        uuid = uuid,
                                                        pageName = FeedPageName.Favorites
                                                    )
                                                } else {
                                                    showDefaultError(this@FavoritesFragment)
                                                }
                                            } else {
                                                // Articles that are inactive while offline open the
                                                // global document error dialog, unlike resources,
                                                // which show the default error.
                                                navController(this@FavoritesFragment).navigate(
                                                    NavAction(R.id.action_global_documentErrorDialog)
                                                )
                                            }
                                        }
                                    }
                                    // The heart removes the item from favourites under the ARTICLE
                                    // type. The uuid is passed as is, even when it is null.
                                    onClickHeart { _ ->
                                        unFavoriteItem(
                                            this@FavoritesFragment,
                                            model.uuid,
                                            FavoriteType.ARTICLE,
                                            model.title,
                                            lifecycleScopeOf(this@FavoritesFragment)
                                        )
                                    }
                                    onClickShare {
                                        postFavoriteEvent(
                                            model.uuid,
                                            model.title,
                                            "article"
                                        )
                                    }
                                }
                            }
                        }

                        is FavoritesStates.Resources -> {
                            if (model is Resource) {
                                favoritesResource {
                                    // Resource cards use only the title as their id, unlike the
                                    // uuid-first ids of news cards.
                                    id(model.title)
                                    title(model.title)
                                    date(model.date)
                                    tag(model.description2)
                                    applyDefaultStyle()
                                    text(model.description)
                                    onClick { _ ->
                                        launchIfNotRunning(
                                            lifecycleScopeOf(this@FavoritesFragment)
                                        ) {
                                            if (model.isActive || viewModel.inNetworkFlow.first()) {
                                                // A resource with a uri opens as a document. Without
                                                // one it is opened as an article by uuid, and
                                                // without either a uuid or a uri the default error
                                                // is shown.
                                                val uri = model.uri
                                                if (uri == null) {
                                                    val uuid = model.uuid
                                                    if (uuid != null) {
                                                        openArticleFromFragment(
                                                            uuid = uuid,
                                                            pageName = FeedPageName.Favorites
                                                        )
                                                    } else {
                                                        showDefaultError(this@FavoritesFragment)
                                                    }
                                                } else {
                                                    openDocumentInFragment(this@FavoritesFragment,
                                                        uri = uri,
                                                        title = model.title,
                                                        pageName = FeedPageName.Favorites
                                                    )
                                                }
                                            } else {
                                                // Inactive resources while offline show the default
                                                // error rather than the document error dialog used
                                                // for news.
                                                showDefaultError(this@FavoritesFragment)
                                            }
                                        }
                                    }
                                    onClickHeart { _ ->
                                        unFavoriteItem(
                                            fragment = this@FavoritesFragment,
                                            itemId = model.uuid,
                                            type = FavoriteType.RESOURCE,
                                            title = model.title,
                                            lifecycleScope = lifecycleScopeOf(this@FavoritesFragment)
                                        )
                                    }
                                    onClickShare {
                                        postFavoriteEvent(
                                            uuid = model.uuid,
                                            title = model.title,
                                            content = "resource"
                                        )
                                    }
                                }
                            }
                        }

                        is FavoritesStates.Videos -> {
                            if (model is News) {
                                val context = requireContext()

                                favoritesNews {
                                    id(model.uuid?.toString() ?: model.title)
                                    title(model.title)
                                    model.division?.let { tag(DivisionLabels.getLabel(it)) }
                                    date(model.date)
                                    // Video links are served from the feed API instead of the storage host
                                    model.sourceUrl?.let {
                                        // Only URLs that contain the exact storage prefix,
                                        // including the explicit :80 port, are rewritten; other
                                        // URLs pass through unchanged. If the resulting string is
                                        // not a valid URL, the URL constructor throws
                                        // MalformedURLException while the models are built. A null
                                        // sourceUrl leaves the image unset.
                                        imageUrl(URL(it.toString().replace("http://video.example:80/storage", "https://api.example/v1/feed/video")))
                                    }
                                    onClick { _ ->
                                        launchIfNotRunning(
                                            lifecycleScopeOf(this@FavoritesFragment)
                                        ) {
                                            if (model.isActive || viewModel.inNetworkFlow.first()) {
                                                val uuid = model.uuid
                                                if (uuid != null) {
                                                    openArticleFromFragment(
                                                        uuid = uuid,
                                                        pageName = FeedPageName.Favorites
                                                    )
                                                } else {
                                                    showDefaultError(this@FavoritesFragment)
                                                }
                                            } else {
                                                navController(this@FavoritesFragment).navigate(
                                                    NavAction(R.id.action_global_documentErrorDialog)
                                                )
                                            }
                                        }
                                    }
                                    // Same unfavourite path as articles, but tagged with the VIDEO
                                    // type so the removal targets the video favourites.
                                    onClickHeart { _ ->
                                        unFavoriteItem(
                                            fragment = this@FavoritesFragment,
                                            itemId = model.uuid,
                                            type = FavoriteType.VIDEO,
                                            title = model.title,
                                            lifecycleScope = lifecycleScopeOf(this@FavoritesFragment)
                                        )
                                    }
                                    onClickShare {
                                        postFavoriteEvent(
                                            uuid = model.uuid,
                                            title = model.title,
                                            content = "video"
                                        )
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Assigned through setBinding. It must be set before onViewCreated reads binding.recyclerView,
     * otherwise the lateinit access throws.
     */
    private lateinit var binding: FragmentFavoritesBinding
    override fun setBinding(binding: FragmentFavoritesBinding) { this.binding = binding }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavoritesBinding =
        FragmentFavoritesBinding::inflate

    /**
     * activityViewModels shares one FavoritesViewModel instance with the hosting activity.
     * favoritesViewModel exposes that same instance to HasFavorites.
     */
    override val viewModel by activityViewModels<FavoritesViewModel>()
    override val favoritesViewModel get() = viewModel

    override val screenClass = ScreenClass.Main

    override val screenName = "Favorites"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val controller = Controller()

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // Emissions with a null list are dropped, and the previous models stay on screen.
        zipLiveDataThree(
            viewModel.selectedTab,
            viewModel.favoritesDisplayList,
            viewModel.tabContent
        ).observe(viewLifecycleOwner) { (tab, list, state) -> if (list != null) controller.setData(list, Pair(tab, state)) }
        // The Articles tab is selected on every view creation. This also logs a tab analytics
        // event and forces isEnteredFromProfile to be read here, so a missing argument fails as
        // soon as the view is created.
        onClickTab(FavoritesTab.Articles)

        // The controller can receive data before it is attached. Epoxy keeps the built models and
        // shows them once the RecyclerView gets the controller.
        binding.recyclerView.setController(controller)
    }

    fun onClickTab(tab: FavoritesTab) {
        // Resources and any other tab fall into the else branch. For example, FavoritesTab.Videos
        // maps to "video_favorites" and FavoritesTab.Resources maps to "resource_favorites".
        val title = when (tab) {
            FavoritesTab.Articles -> "article_favorites"
            FavoritesTab.Videos -> "video_favorites"
            else -> "resource_favorites"
        }
        // Entry from the profile logs a screen view under the Favorites screen class. Other
        // entries log a "favorite_dashboard_totalclicks" event that carries the screen tag and the
        // same title as parameters.
        if (isEnteredFromProfile) {
            analytics.logScreenEvent(ScreenClass.Favorites, title)
        } else {
            val params = EventParamsBuilder()
            params.param("screen", ScreenClass.Favorites.tag)
            params.param("title", title)
            analytics.logEvent("favorite_dashboard_totalclicks", params.bundle)
        }

        launchIfNotRunning(lifecycleScopeOf(this)) {
            // The view model gets the view lifecycle owner along with the tab, so work it starts
            // from here can be tied to this fragment's view rather than the activity.
            viewModel.onClickTab(tab, viewLifecycleOwner)
        }
    }

    /**
     * Read lazily from the fragment arguments and cached after the first access. The bundle's
     * class loader is set to the one for FavoritesFragmentArgs before reading, and a missing key
     * throws IllegalArgumentException instead of defaulting to false.
     */
    private val isEnteredFromProfile by lazy {
        val bundle = requireArguments()
        bundle.classLoader = FavoritesFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("isEnteredFromProfile")) {
            throw IllegalArgumentException("Required argument \"isEnteredFromProfile\" is missing and does not have an android:defaultValue")
        }
        bundle.getBoolean("isEnteredFromProfile")
    }

    /**
     * Forwards to the shared postFavoriteEvent with this fragment as the first argument, so the
     * share callbacks in Controller only pass uuid, title and a content label ("article",
     * "resource" or "video").
     */
    private fun postFavoriteEvent(uuid: UUID?, title: String, content: String) = postFavoriteEvent(this, uuid, title, content)

    companion object {
        // @JvmField makes DEFAULT_INDEX a plain static field for Java callers instead of a getter
        // on the companion.
        @JvmField
        val DEFAULT_INDEX = 0
    }
}

/*
 * Shows a department page: a list built from the department's news, quick links, resources and
 * contacts, marked against the user's favorites. onViewCreated hands the navigation entry to
 * DepartmentViewModel, merges five LiveData sources into one observer and passes each merged value
 * to the inner Epoxy Controller, which rebuilds the card sections. Clicks from those models call
 * back into fragment methods that check network availability through InNetworkRepository. Those
 * methods then navigate, open an article, a document or a custom tab, or show an error dialog.
 * Favorite, share and custom tab handling come from the implemented interfaces.
 */
package com.taltelin.feed.fragments.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.feed.models.ActionGlobalErrorDialog
import app.feed.models.ActionGlobalResourceList
import app.feed.models.buttonRound
import app.feed.models.contentDepartment
import app.feed.models.divider
import app.feed.models.quicklinksHeader
import app.navigation.ActionDepartmentToArticleList
import app.navigation.DepartmentFragmentArgs
import app.navigation.DepartmentHiltFragment
import com.airbnb.epoxy.group
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.domain.models.FavoriteType
import com.taltelin.domain.models.News
import app.schedule.MediaItem as Quicklink
import com.taltelin.domain.models.Resource
import com.taltelin.domain.models.people.Contact
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.PageViewEvents
import app.databinding.DepartmentBinding as FragmentDepartmentBinding
import com.taltelin.feed.dialogs.OffNetworkLinkErrorDialogFragment
import com.taltelin.feed.epoxy.Typed5EpoxyController
import com.taltelin.feed.epoxy.addQuicklinksSection
import com.taltelin.feed.fragments.ArticleOpener
import com.taltelin.feed.fragments.CustomTabLauncher
import com.taltelin.feed.fragments.DocumentOpener
import com.taltelin.feed.fragments.HasFavorites
import com.taltelin.feed.utils.Checks
import browser.CustomTabHelper
import com.taltelin.feed.utils.Preconditions
import com.taltelin.feed.utils.combineThreeLiveData
import extensions.trackScreen as logClick
import com.taltelin.feed.utils.zipLiveData
import com.taltelin.feed.viewmodels.FavoritesViewModel
import com.taltelin.feed.viewmodels.template.DepartmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.content2.getDisplayName
import javax.inject.Inject
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class DepartmentFragment : DepartmentHiltFragment<FragmentDepartmentBinding>(),
    CustomTabLauncher<DepartmentViewModel>,
    ArticleOpener<DepartmentViewModel>,
    DocumentOpener<DepartmentViewModel>,
    HasFavorites {

    @Inject
    override lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    override lateinit var customTabHelper: CustomTabHelper

    private lateinit var binding: FragmentDepartmentBinding
    /**
     * Stores the binding handed in by the base class; because the field is lateinit, reading
     * binding before this runs throws UninitializedPropertyAccessException.
     */
    override fun setBinding(binding: FragmentDepartmentBinding) { this.binding = binding }

    @Inject
    lateinit var inNetworkRepository: InNetworkRepository

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDepartmentBinding =
        FragmentDepartmentBinding::inflate

    private val args by navArgs<DepartmentFragmentArgs>()
    /**
     * Scoped to this fragment, while favoritesViewModel below is shared with the activity, so
     * favorite state is the same across screens.
     */
    override val viewModel: DepartmentViewModel by viewModels()
    override val favoritesViewModel: FavoritesViewModel by activityViewModels()

    override val screenClass = ScreenClass.Department
    /**
     * Lazy, so args is read only on first access; it uses the entry's title, whereas the on-screen
     * title uses args.title, and the two can differ.
     */
    override val screenName: String by lazy { args.entry.title }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.text = args.title
        // Safe cast: when hosted by any other activity the page title is simply not set.
        with(activity as? MainActivity) {
            this?.setPageTitle(args.title)
        }
        // The entry from the navigation arguments is pushed into the view model before the
        // observer below is attached.
        viewModel.selectedEntry.value = args.entry

        viewModel.telemeter.track(PageViewEvents.DepartmentsPageView(args.title), null)

        val controller = Controller()
        // Merges the three content streams into one value and contacts with favorite UUIDs into
        // another, then pairs the two so the controller receives all five lists together.
        zipLiveData(
            combineThreeLiveData(
                viewModel.allContent,
                viewModel.quicklinks,
                viewModel.allResources
            ),
            zipLiveData(viewModel.contacts, favoritesViewModel.favoritesUUIDs)
        )
            .observe(viewLifecycleOwner) {
                // The nested result is a pair whose first part destructures into content,
                // quicklinks and resources, and whose second part destructures into contacts and
                // favorites.
                val (threeParis, twoParis) = it
                val (content, quicklinks, resources) = threeParis
                val (contacts, favorites) = twoParis
                controller.setData(content, quicklinks, resources, contacts, favorites)
            }

        // The controller is attached after the observer is registered; data set before attachment
        // is still used when the list binds.
        binding.list.setController(controller)

        CustomTabLauncher.CustomTabLauncherHelpers.observeCustomTabs(this)
    }

    // Depending on the network state, a quick link may first ask for confirmation.
    private fun onQuickLinkClicked(item: Quicklink) {
        // `== true` turns a null network value into false, and first() takes only the current
        // emission rather than keeping a subscription; when isFeatured returns true the dialog's
        // callback runs handleQuickLink, otherwise it runs directly.
        lifecycleScope.launchIfNotRunning {
            if (item.isFeatured(inNetworkRepository.observeInNetwork().first() == true)) {
                OffNetworkLinkErrorDialogFragment(
                    feedPageName = FeedPageName.Departments(args.title),
                    callback = { handleQuickLink(item) }
                ).show(childFragmentManager, "")
            } else {
                handleQuickLink(item)
            }
        }
    }

    /**
     * Tries three targets in order: navigation directions from the view model, then the item's
     * uuid as an article, then a custom tab for the URI from getThumbnailUri. A null URI does
     * nothing.
     */
    private fun handleQuickLink(item: Quicklink) {
        lifecycleScope.launchIfNotRunning {
            try {
                val directions = viewModel.onQuicklinkClicked(item)
                if (directions != null) {
                    findNavController().navigate(directions)
                } else {
                    val uuid = item.uuid
                    if (uuid != null) {
                        openArticleFromFragment(
                            uuid,
                            FeedPageName.Departments(args.title)
                        )
                    } else {
                        item.getThumbnailUri(inNetworkRepository.observeInNetwork().first() == true)
                            ?.let {
                                launchCustomTabForPage(
                                    fragment = this@DepartmentFragment,
                                    uri = it,
                                    pageName = FeedPageName.Departments(args.title)
                                )
                            }
                    }
                }
                // Logged after whichever branch ran, including the case where no URI was found; it
                // is skipped only when an IllegalStateException is thrown.
                analytics.logClick(ScreenClass.Department, "Quick Links")
            } catch (exception: IllegalStateException) {
                findNavController().navigate(
                    ActionGlobalErrorDialog(
                        FeedPageName.Departments(args.title),
                        null
                    )
                )
            }
        }
    }

    private fun openNews(news: News) {
        lifecycleScope.launchIfNotRunning {
            // An unavailable item leads to the document error dialog, and the early return keeps
            // the article from opening.
            if (!inNetworkRepository.isItemAvailable(news)) {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_documentErrorDialog))
                return@launchIfNotRunning
            }

            // A news item without a uuid cannot be opened as an article, so the fallback is shown
            // instead.
            news.uuid?.let {
                openArticleFromFragment(it,
                    FeedPageName.Departments(args.title)
                )
            } ?: Checks.showFallback(this@DepartmentFragment)
        }
    }

    /**
     * Inner class, so the model builders can read the fragment's args, viewModel and
     * lifecycleScope and call its click handlers.
     */
    inner class Controller : Typed5EpoxyController<
            List<News>?,
            List<Pair<Quicklink, Boolean>>?,
            List<Resource>?,
            List<Contact>?,
            List<String>?
            >() {

        override fun buildModels(
            _content: List<News>?,
            _quicklinks: List<Pair<Quicklink, Boolean>>?,
            _resources: List<Resource>?,
            _contacts: List<Contact>?,
            _favorites: List<String>?
        ) {
            // Empty lists are turned into null so their sections and headers are skipped entirely;
            // resources, contacts and favorites are passed on unchanged.
            val content = _content.takeIf { !it.isNullOrEmpty() }
            val quicklinks = _quicklinks.takeIf { !it.isNullOrEmpty() }

            content?.let {
                group {
                    id("contentGroup")
                    layout(R.layout.group_card)

                    // At most six news cards are shown, each followed by a divider whose id
                    // carries the index (content0, content1, and so on) so the ids stay distinct.
                    content.take(6).forEachIndexed { i, news ->
                        contentDepartment {
                            id(news.title)
                            title(news.title)
                            date(news.date)
                            news.division?.let { it.getDisplayName() }?.let { tag(it) }
                            section(args.entry.title)
                            text(news.summary)
                            imageUrl(news.sourceUrl)
                            // Favorites are compared as strings with the uuid's toString(); a null
                            // favorites list passes null, and a null uuid compares as the string
                            // "null".
                            isFavorite(_favorites?.contains(news.uuid?.toString()))
                            onClick { _ -> openNews(news) }
                            onClickHeart { view ->
                                onClickUUIDFavorite(this@DepartmentFragment,
                                    news.uuid,
                                    news.title,
                                    view,
                                    ScreenClass.Department,
                                    lifecycleScope, FavoriteType.ARTICLE)
                            }
                            onClickShare { _ ->
                                postFavoriteEvent(this@DepartmentFragment, news.uuid, news.title, "article")
                            }
                        }
                        divider { id("content$i") }
                    }

                    // The View more button appears only past six items: nine news items show six
                    // cards plus the button, while exactly six show no button.
                    if (content.size > 6) {
                        buttonRound {
                            id("contentViewMore")
                            contentDescription(getString(R.string.all_viewMore))
                            text(getString(R.string.all_viewMore))
                            onClick { _ ->
                                findNavController().navigate(
                                    ActionDepartmentToArticleList(
                                        articles = viewModel.viewMoreContent(args.title),
                                        title = args.title,
                                        deptId = viewModel.selectedEntryFlow.value?.id.orEmpty()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            quicklinks?.let {
                quicklinksHeader {
                    id("quicklinksHeader")
                    text(getString(R.string.department_quicklinks))
                    inverse(true)
                    // A tap on the info icon is forwarded as a long click on the same view.
                    onQuickLinksInfoClick { view ->
                        view.performLongClick()
                    }
                }

                group {
                    id("quickLinksCard")
                    layout(R.layout.group_card)
                    // The quick links card gets the non-empty list, the literal 8 and
                    // onQuickLinkClicked, so taps go through the network-dependent confirmation
                    // first.
                    addQuicklinksSection(
                        requireContext(),
                        quicklinks,
                        8,
                        this@DepartmentFragment::onQuickLinkClicked
                    )
                }
            }

            // Resources are rendered by Checks.addResourcesSection; this controller supplies only
            // the header text and the callbacks for click, view more, favorite and share.
            Checks.addResourcesSection(
                controller = this,
                context = requireContext(),
                headerTitle = getString(R.string.department_resources),
                favorites = _favorites,
                resources = _resources,
                doOnClickResource = { resource ->
                    lifecycleScope.launchIfNotRunning {
                        // Unlike news, an unavailable resource leads to the global error dialog
                        // with the department page name rather than the document error dialog.
                        if(!inNetworkRepository.isItemAvailable(resource)) {
                            findNavController().navigate(
                                ActionGlobalErrorDialog(
                                    FeedPageName.Departments(args.title),
                                    null
                                )
                            )
                            return@launchIfNotRunning
                        }
                        // A URI takes priority and opens as a document; only without one is the
                        // uuid opened as an article, and with neither the fallback is shown.
                        resource.uri?.let {
                            openDocumentInFragment(this@DepartmentFragment,
                                uri = it,
                                title = resource.title,
                                pageName = FeedPageName.Departments(args.title)
                            )
                        } ?: resource.uuid?.let {
                            openArticleFromFragment(
                                uuid = it,
                                pageName = FeedPageName.Departments(args.title)
                            )
                        } ?: Checks.showFallback(this@DepartmentFragment)
                    }
                },
                doOnViewMore = {
                    findNavController().navigate(
                        ActionGlobalResourceList(
                            resources = viewModel.viewMoreResources(args.title),
                            title = getString(R.string.format_department_resources_header, args.title),
                            deptId = viewModel.selectedEntryFlow.value?.id.orEmpty()
                        )
                    )
                },
                doOnFavoriteClick = { resource, eventView ->
                    onClickResourceFavorite(this@DepartmentFragment,
                        resource,
                        eventView,
                        ScreenClass.Department,
                        lifecycleScope
                    )
                },
                doOnShareClick = { resource ->
                    postFavoriteEvent(this@DepartmentFragment, resource.uuid, resource.title, "resource")
                }
            )

            // Contacts go to Preconditions.addContactsSection as given, null or empty included.
            Preconditions.addContactsSection(
                controller = this,
                title = getString(R.string.department_contacts),
                contacts = _contacts,
                context = requireContext()
            )
        }
    }
}

/*
 * Shows one department's content screen: a headline, up to six compact news previews, an optional
 * view-more button and a resources section, all built as Epoxy models. onViewCreated stores the
 * navigation entry in the fragment's view model, then merges its news and resources with the
 * activity-wide favorite UUIDs into one observed triple that feeds Controller, which rebuilds its
 * models on each emission. Clicks come back through the fragment: opening news or a resource first
 * asks InNetworkRepository whether the item is available and shows the global error dialog if not,
 * while heart, share and view-more taps go to favorite helpers or to list screens that carry the
 * page title.
 */
package com.taltelin.feed.fragments.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.Typed3EpoxyController
import com.airbnb.epoxy.group
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.News
import com.taltelin.domain.models.Resource
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.fragments.ArticleOpener
import com.taltelin.feed.fragments.DocumentOpener
import com.taltelin.feed.fragments.HasFavorites
import com.taltelin.feed.utils.combineThreeLiveData
import com.taltelin.feed.utils.observeTriple
import com.taltelin.feed.viewmodels.FavoritesViewModel
import com.taltelin.feed.viewmodels.template.DepartmentViewModel
import app.navigation.ActionContentToArticleList
import app.navigation.ContentFragmentArgs
import app.navigation.ContentHiltFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBinding2 as FragmentContentBinding
import java.util.UUID
import javax.inject.Inject
import app.feed.models.ActionGlobalErrorDialog
import app.feed.models.ActionGlobalResourceList
import models.buttonRoundBindingModel
import models.contentHeadlineModel
import models.contentPreviewCompressedModel
import models.dividerBindingModel
import models.sectionHeader
import ui.addResourceModels
import ui.failUnresolved

/**
 * Hilt field injection of inNetworkRepository depends on this entry-point annotation; the
 * repository is not usable until Hilt has injected it.
 */
@AndroidEntryPoint
class ContentFragment : ContentHiltFragment<FragmentContentBinding>(),
    DocumentOpener<DepartmentViewModel>,
    ArticleOpener<DepartmentViewModel>,
    HasFavorites {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContentBinding = FragmentContentBinding::inflate
    /**
     * The department view model is scoped to this fragment, while the favorites view model is
     * shared with the host activity, so favorite changes made on other screens show up here.
     */
    override val viewModel: DepartmentViewModel by viewModels()
    override val favoritesViewModel: FavoritesViewModel by activityViewModels()

    private val args: ContentFragmentArgs by navArgs()

    @Inject
    lateinit var inNetworkRepository: InNetworkRepository

    private lateinit var binding: FragmentContentBinding
    /**
     * Holds the binding used by onViewCreated to reach listView.
     */
    override fun setBinding(binding: FragmentContentBinding) { this.binding = binding }

    override val screenClass = ScreenClass.Content

    /**
     * Lazy, so the navigation arguments are read on first access rather than at construction, when
     * the fragment has no arguments yet.
     */
    override val screenName by lazy {
        args.entry.title
    }

    /**
     * Opens the resource as a document when it has a URI, otherwise as an article.
     */
    private suspend fun openListener(resource: Resource) {
        // An unavailable item never opens; the error dialog is tagged with this page's title, and
        // the early return skips both open paths.
        if (!inNetworkRepository.isItemAvailable(resource)) {
            findNavController().navigate(ActionGlobalErrorDialog(
                FeedPageName.Contentsetup(args.title), null))
            return
        }
        // If the resource has neither a URI nor a UUID, failUnresolved is called.
        resource.uri?.let { uri ->
            openDocumentInFragment(this@ContentFragment, uri,
                resource.title,
                FeedPageName.Contentsetup(args.title))
        } ?: resource.uuid?.let { uuid ->
            openArticleFromFragment(uuid,
                FeedPageName.Contentsetup(args.title))
        } ?: failUnresolved()
    }

    private fun openNews(news: News) {
        // Started on lifecycleScope, so the availability check and navigation end with the
        // fragment's lifecycle.
        launchIfNotRunning(lifecycleScope) {
            if (!inNetworkRepository.isItemAvailable(news)) {
                findNavController().navigate(ActionGlobalErrorDialog(
                    FeedPageName.Contentsetup(args.title), null))
            } else {
                // News without a UUID is available but opens nothing.
                news.uuid?.let { uuid ->
                    openArticleFromFragment(uuid,
                        FeedPageName.Contentsetup(args.title))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The entry from the navigation arguments is written to the view model before any data is
        // observed.
        viewModel.selectedEntry.value = args.entry
        (activity as? MainActivity)?.setPageTitle(args.title)
        val contentAdapter = Controller()
        binding.listView.setController(contentAdapter)

        // Observing with viewLifecycleOwner ties the subscription to the view's lifetime; each
        // combined emission calls setData, which makes Epoxy run buildModels with the three
        // values.
        combineThreeLiveData(viewModel.allContent, viewModel.allResources,
            favoritesViewModel.favoritesUUIDs).observeTriple(
            viewLifecycleOwner,
            contentAdapter::setData)
    }

    inner class Controller : Typed3EpoxyController<List<News>?, List<Resource>?, List<String>?>() {
        override fun buildModels(
            newsList: List<News>?,
            resourceList: List<Resource>?,
            uuidStrings: List<String>?,
        ) {
            // Everything for the news part sits in one linear group headed by the page title; the
            // header is shown even when there is no news.
            group {
                id("contentGroup")
                layout(R.layout.group_linear)
                sectionHeader {
                    id("contentHeader")
                    text(args.title)
                }

                // A null or empty news list adds only the header.
                newsList?.takeIf { it.isNotEmpty() }?.let { news ->
                    val topHeadline = news.first()

                    // The first item is the headline; its title is also its Epoxy id, so titles
                    // should differ across the list for models to stay distinct.
                    contentHeadlineModel {
                        id(topHeadline.title)
                        title(topHeadline.title)
                        date(topHeadline.date)
                        tag(args.title)
                        text(topHeadline.summary)
                        imageUrl(topHeadline.sourceUrl)
                        onClick(View.OnClickListener { openNews(topHeadline) })

                        // Favorite state and heart or share handlers are set only when the item
                        // has a UUID; a null favorites list counts as empty, so nothing is marked.
                        topHeadline.uuid?.let { uuid ->
                            isFavorite(uuid.toString() in uuidStrings.orEmpty())
                            onClickHeart(View.OnClickListener { view ->
                                this@Controller.toggleHeadlineFavorite(uuid, topHeadline, view)
                            })
                            onClickShare(View.OnClickListener { view ->
                                this@Controller.postHeadlineFavorite(uuid, topHeadline, view)
                            })
                        }
                    }

                    // Dividers get ids content0 after the headline and content1 to content6 after
                    // the previews.
                    dividerBindingModel { id("content0") }

                    if (news.size > 1) {
                        val restToDisplay = news.drop(1)
                        // Up to six items after the headline are previewed: with ten items, the
                        // headline and items two to seven are shown and the last three are not.
                        restToDisplay.take(6).forEachIndexed { index, it ->
                            contentPreviewCompressedModel {
                                id(it.title)
                                title(it.title)
                                imageUrl(it.sourceUrl)
                                onClick(View.OnClickListener { _ -> openNews(it) })

                                it.uuid?.let { uuid ->
                                    isFavorite(uuid.toString() in uuidStrings.orEmpty())
                                    onClickHeart(View.OnClickListener { view ->
                                        this@Controller.toggleArticleFavorite(uuid, it, view)
                                    })
                                    onClickShare(View.OnClickListener { view ->
                                        this@Controller.postArticleFavorite(uuid, it, view)
                                    })
                                }
                            }

                            dividerBindingModel { id("content${index + 1}") }
                        }
                    }

                    // The button appears when the list has more than six items, so with exactly
                    // seven it shows although all seven are already on screen.
                    if (news.size > 6) {
                        buttonRoundBindingModel {
                            id("viewMore")
                            contentDescription(getString(R.string.all_viewMore))
                            text(getString(R.string.all_viewMore))
                            onClickListener(View.OnClickListener { view -> this@Controller.openViewMoreArticles(view) })
                        }
                    }
                }
            }

            // Resources are built outside the news group; the callbacks are, in order, open a
            // resource, view more resources, toggle a resource favorite and share-post a resource.
            addResourceModels(
                requireContext(),
                getString(R.string.all_resources),
                uuidStrings,
                resourceList,
                { resource: Resource ->
                    launchIfNotRunning(lifecycleScope) {
                        // openListener is a suspend function, so it must run inside the launched
                        // coroutine.
                        openListener(resource)
                    }
                },
                { _: View -> openViewMoreResources() },
                { resource: Resource, view: View ->
                    onClickResourceFavorite(this@ContentFragment, resource, view,
                        ScreenClass.Content, lifecycleScope)
                },
                { resource: Resource ->
                    postFavoriteEvent(this@ContentFragment, resource.uuid, resource.title, "resource")
                }
            )
        }

        /**
         * Wired to the headline's share button; it posts a favorite event tagged "article".
         */
        private fun postHeadlineFavorite(uuid: UUID, news: News, view: View) {
            postFavoriteEvent(this@ContentFragment, uuid, news.title, "article")
        }

        /**
         * Marks or unmarks the headline as a favorite through the shared favoriteArticle helper,
         * under the Content screen class.
         */
        private fun toggleHeadlineFavorite(
            uuid: UUID,
            news: News,
            view: View,
        ) {
            this@ContentFragment.favoriteArticle(this@ContentFragment, uuid, news.title, view,
                ScreenClass.Content, lifecycleScope)
        }

        private fun postArticleFavorite(uuid: UUID, news: News, view: View) {
            postFavoriteEvent(this@ContentFragment, uuid, news.title, "article")
        }

        private fun toggleArticleFavorite(uuid: UUID, news: News, view: View) {
            this@ContentFragment.favoriteArticle(this@ContentFragment, uuid, news.title, view,
                ScreenClass.Content, lifecycleScope)
        }

        private fun openViewMoreArticles(view: View) {
            // The list screen receives the view model's view-more content for this title, the
            // title, and the selected entry's id, or an empty string when no entry is selected.
            findNavController()
                .navigate(ActionContentToArticleList(viewModel.viewMoreContent(args.title),
                    args.title,
                    viewModel.selectedEntryFlow.value?.id ?: ""))
        }

        private fun openViewMoreResources() {
            // Mirrors openViewMoreArticles for resources, with the header text formatted from the
            // department title.
            findNavController()
                .navigate(ActionGlobalResourceList(viewModel.viewMoreResources(args.title),
                    getString(R.string.format_department_resources_header, args.title),
                    viewModel.selectedEntryFlow.value?.id ?: ""))
        }
    }
}

/*
 * Shows a department entry's stories as a header, a headline card and a carousel. The Epoxy
 * controller is rebuilt whenever the entry's content or the favourite UUIDs change. onViewCreated
 * gives the navigation entry to the view model, then zips its allContent with the activity-scoped
 * favourites and sends each pair to the controller. Headline and card taps go through openNews,
 * which checks availability before opening the story. Heart taps go to the favourites helper,
 * share taps to the share helper, and view more navigates to the article list.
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
import app.databinding.RecyclerBinding2 as FragmentContentBinding
import app.feed.models.ActionGlobalErrorDialog
import app.feed.models.ContentPreviewCompressedModel
import app.navigation.ActionContentCarouselToArticleList
import app.navigation.CarouselHiltFragment
import app.navigation.ContentCarouselFragmentArgs
import browser.CustomTabHelper
import com.airbnb.epoxy.Typed2EpoxyController
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.domain.models.News
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.epoxy.CarouselIndicatorModel
import com.taltelin.feed.fragments.ArticleOpener
import com.taltelin.feed.fragments.CustomTabLauncher
import com.taltelin.feed.fragments.HasFavorites
import com.taltelin.feed.utils.zipLiveData
import com.taltelin.feed.viewmodels.FavoritesViewModel
import com.taltelin.feed.viewmodels.template.DepartmentViewModel
import common.showOpenError
import dagger.hilt.android.AndroidEntryPoint
import extensions.toUri
import javax.inject.Inject
import models.buttonRoundBindingModel
import models.contentHeadlineModel
import models.sectionHeader

/**
 * The carousel template: the entry's newest story as a headline, the next six as cards in a
 * carousel, and a view-more button to the article list when there are more.
 */
@AndroidEntryPoint
class ContentCarouselFragment : CarouselHiltFragment<FragmentContentBinding>(),
    ArticleOpener<DepartmentViewModel>,
    CustomTabLauncher<DepartmentViewModel>,
    HasFavorites {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContentBinding = FragmentContentBinding::inflate
    /**
     * Scoped to this fragment, while favoritesViewModel below is scoped to the activity, so
     * favourite state is shared with the activity's other fragments but department content is not.
     */
    override val viewModel: DepartmentViewModel by viewModels()
    override val favoritesViewModel: FavoritesViewModel by activityViewModels()

    private val args: ContentCarouselFragmentArgs by navArgs()

    @Inject
    lateinit var inNetworkRepository: InNetworkRepository

    @Inject
    override lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    override lateinit var customTabHelper: CustomTabHelper

    private lateinit var binding: FragmentContentBinding
    /**
     * The base class hands the inflated binding over here; reading binding before this call
     * throws, because it is lateinit.
     */
    override fun setBinding(binding: FragmentContentBinding) { this.binding = binding }

    override val screenClass = ScreenClass.Content

    /**
     * Lazy, so the entry title is read from the navigation arguments on first use rather than when
     * the fragment is constructed.
     */
    override val screenName by lazy { args.entry.title }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's selected entry is set from the navigation arguments before the content
        // observer is attached.
        viewModel.selectedEntry.value = args.entry
        (activity as? MainActivity)?.setPageTitle(args.title)
        val controller = Controller()
        binding.listView.setController(controller)
        // The observer receives news and favourites as one pair. Using viewLifecycleOwner stops
        // delivery when the view is destroyed, since the fragment can outlive its view.
        zipLiveData(viewModel.allContent, favoritesViewModel.favoritesUUIDs).observe(viewLifecycleOwner) { (news, favorites) ->
            controller.setData(news, favorites)
        }
    }

    /** Opens the story, else its link; off-network stories show the error dialog. */
    private fun openNews(news: News) {
        // Runs in lifecycleScope, so an open still pending when the fragment is destroyed is
        // cancelled.
        launchIfNotRunning(lifecycleScope) {
            if (!inNetworkRepository.isItemAvailable(news)) {
                // Unavailable stories stop here: the error dialog opens with this carousel's page
                // name, and nothing below is tried.
                findNavController().navigate(ActionGlobalErrorDialog(FeedPageName.Contentsetup(args.title), null))
                return@launchIfNotRunning
            }
            // A story with a uuid opens as an article. When the uuid is null, the chain falls to
            // the url, which opens in a custom tab. When that is null too, showOpenError runs.
            news.uuid?.let {
                openArticleFromFragment(it, FeedPageName.Contentsetup(args.title))
            } ?: news.url?.let {
                launchCustomTabForPage(this@ContentCarouselFragment, it.toUri(), pageName = FeedPageName.Contentsetup(args.title))
            } ?: showOpenError()
        }
    }

    inner class Controller : Typed2EpoxyController<List<News>?, List<String>?>() {
        override fun buildModels(newsList: List<News>?, favorites: List<String>?) {
            // A null or empty list builds no models at all, not even the header.
            val news = newsList?.takeIf { it.isNotEmpty() } ?: return
            sectionHeader {
                id("carouselHeader")
                text(args.title)
            }
            // The list is non-empty here, so first cannot throw.
            val headline = news.first()
            contentHeadlineModel {
                // Ids are story titles, which Epoxy uses to match models between rebuilds.
                id(headline.title)
                title(headline.title)
                date(headline.date)
                tag(args.title)
                text(headline.summary)
                imageUrl(headline.sourceUrl)
                onClick { onHeadlineClick(headline) }
                // Heart and share are set only for stories with a uuid. A story counts as a
                // favourite when its uuid string is in the favourites, and null favourites count
                // as none.
                headline.uuid?.let { uuid ->
                    isFavorite(uuid.toString() in favorites.orEmpty())
                    onClickHeart { view -> onHeadlineFavoriteClick(headline, view) }
                    onClickShare { onCardShareClick(headline) }
                }
            }
            val carousel = CarouselIndicatorModel(requireContext(), true)
            carousel.id("carousel")
            // A value of 1.2 shows one card and part of the next.
            carousel.numViewsToShowOnScreen(1.2f)
            // Cards are the stories after the headline, at most six: with 10 stories, drop(1) and
            // take(6) give indexes 1 to 6.
            carousel.models(news.drop(1).take(6).map { card ->
                ContentPreviewCompressedModel().title(card.title)
                    .imageUrl(card.sourceUrl)
                    .onClick { onNewsCardClick(card) }
                    .apply {
                        card.uuid?.let { uuid ->
                            isFavorite(uuid.toString() in favorites.orEmpty())
                            onClickHeart { view -> onHeadlineFavoriteClick(card, view) }
                            onClickShare { onCardShareClick(card) }
                        }
                    }
                    .id(card.title)
            })
            add(carousel)
            // View more appears only when stories remain beyond the headline and six cards, that
            // is with 8 or more; with exactly 7, every story is already shown.
            if (news.size > 7) {
                buttonRoundBindingModel {
                    id("viewMore")
                    contentDescription(getString(R.string.all_viewMore))
                    text(getString(R.string.all_viewMore))
                    onClickListener { openViewMoreArticles() }
                }
            }
        }

        private fun onHeadlineClick(news: News) = openNews(news)

        private fun onNewsCardClick(news: News) = openNews(news)

        private fun onHeadlineFavoriteClick(news: News, view: View) {
            news.uuid?.let {
                // Only stories with a uuid can be favourited; for others the tap does nothing.
                favoriteArticle(this@ContentCarouselFragment, it, news.title, view, ScreenClass.Content, lifecycleScope)
            }
        }

        private fun onCardShareClick(news: News) {
            postFavoriteEvent(this@ContentCarouselFragment, news.uuid, news.title, "article")
        }

        private fun openViewMoreArticles() {
            // Passes the view model's view-more list for this title and the selected entry's id,
            // or an empty string when no entry is selected.
            findNavController().navigate(
                ActionContentCarouselToArticleList(viewModel.viewMoreContent(args.title), args.title,
                    viewModel.selectedEntryFlow.value?.id ?: "")
            )
        }
    }
}

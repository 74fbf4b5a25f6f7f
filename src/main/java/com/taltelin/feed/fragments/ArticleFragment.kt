/*
 * Shows one article: a header with favorite actions, a web view body whose client routes link taps
 * to in-app article and document openers or custom tabs, an optional video link, and an Epoxy list
 * of related resources and a content expert. Navigation args supply the article and its uuid; the
 * view model gets the summary and subtitle, and its contentExpert LiveData feeds the controller.
 * Favorite state comes from the activity-scoped FavoritesViewModel, so the header toggle follows
 * the shared list. The binding is lateinit and set through setBinding, which must run before
 * onViewCreated touches it.
 */
package com.taltelin.feed.fragments

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.group
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.domain.models.RelatedResource
import com.taltelin.domain.models.people.GreatPerson
import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.PageViewEvents
import app.databinding.ArticleBinding2 as FragmentArticleBinding
import com.taltelin.feed.utils.ArticleWebViewClient
import com.taltelin.feed.viewmodels.ArticleViewModel
import com.taltelin.feed.viewmodels.FavoritesViewModel
import browser.CustomTabHelper
import gallery.DivisionLabels
import kotlinx.coroutines.CoroutineScope
import extensions.toUri as asUri
import models.dividerBindingModel
import models.sectionHeaderModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter
import app.feed.callbacks.ArticleFragmentArgs
import app.feed.callbacks.ArticleFragmentBase
import sections.peopleSection
import com.google.firebase.analytics.ktx.ParametersBuilder as ParameterBuilder
import ui.handleMissingUri
import ui.relatedResource
import java.net.URL

class ArticleFragment :
    ArticleFragmentBase<FragmentArticleBinding>(),
    CustomTabLauncher<ArticleViewModel>,
    DocumentOpener<ArticleViewModel>,
    ArticleOpener<ArticleViewModel>,
    HasFavorites {

    private val navArgs: ArticleFragmentArgs by navArgs()

    override val viewModel: ArticleViewModel by viewModels()

    override lateinit var appSharedPreferences: AppSharedPreferences
    override lateinit var customTabHelper: CustomTabHelper

    override val favoritesViewModel: FavoritesViewModel by activityViewModels()

    /**
     * Lazy, so requireContext and the lateinit appSharedPreferences are read on first use, not at
     * construction. A null WCM path is resolved as an empty string, documents open with an empty
     * title, and the trailing lambda re-lays out the article container.
     */
    private val articleWebViewClient by lazy {
        ArticleWebViewClient(
            requireContext(),
            appSharedPreferences,
            { block: CoroutineScope.() -> Unit ->
                launchIfNotRunning(lifecycleScope) { block() }
            },
            { path: String? -> viewModel.contentRepository.getUUIDFromWCMPath(path.orEmpty()) },
            { uri: Uri ->
                launchCustomTab(this@ArticleFragment, uri)
            },
            { uuid, page ->
                openArticle(uuid, page)
            },
            { uri, page ->
                openDocumentInFragment(this@ArticleFragment, uri, "", page)
            },
            navArgs.article.title
        ) { binding.articleContainer.requestLayout() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val article = navArgs.article

        (activity as? MainActivity)?.setPageTitle(navArgs.article.title)

        // The article summary becomes the content id and the subtitle the query, which the view
        // model uses to produce contentExpert.
        viewModel.run {
            telemeter.track(PageViewEvents.ArticlePageView(article.title), null)
            contentIdSource.value = article.summary
            lastQuery.value = article.subtitle
        }

        binding.run {
            setText(article.subtitle)
            setWebViewClient(articleWebViewClient)

            headerBinding.run {
                setLabel(article.title)
                setDate(article.publishDate)
                setTitle("${DivisionLabels.getLabel(article.division)}")
                setSelected(false)
                // Both listeners use navArgs.uuid, not a field of the article, so favorites are
                // keyed by the navigation uuid.
                setPrimaryClickListener { view -> favoriteArticle(this@ArticleFragment, navArgs.uuid, article.title, view, ScreenClass.Content, lifecycleScope) }
                setSecondaryClickListener { postFavoriteEvent(this@ArticleFragment, navArgs.uuid, article.title, "article") }
            }
        }

        // Any exception here goes to Crashlytics and the screen keeps loading. setPosition runs
        // before the URL is built, so visibility is set even if the URL constructor throws.
        try {
            binding.run {
                val description = article.description
                val videoUrl = article.videoInfo?.url?.toString()
                // Shown only for pinned articles that have a description and no video
                setPosition(
                    if (
                        description?.isNotEmpty() == true && videoUrl.isNullOrEmpty() && article.pinned == true
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
                setImageUrl(URL("http://feed.example" + article.description))
            }
        } catch (e: Exception) {
            ErrorReporter.getInstance().recordException(e)
        }

        // Enabled after the client is attached; the lint warning is suppressed on onViewCreated.
        binding.webView.settings.javaScriptEnabled = true
        // With no videoInfo, the page URL and click listener are left unset.
        article.videoInfo?.let { videoInfo ->
            binding.setPageUrl(videoInfo.url)
            binding.setClickListener {
                Log.v("Article", "Opening video: ${videoInfo.url}")
                launchCustomTab(this@ArticleFragment, videoInfo.url.asUri())
            }
        }

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        favoritesViewModel.favoritesUUIDs.observe(viewLifecycleOwner) {
            it as List<*>
            // The list is compared by the uuid's string form, so entries must be stored as uuid
            // strings.
            binding.headerBinding.actionsView.favoriteButton.setChecked(
                it.contains(navArgs.uuid.toString())
            )
        }

        // TypedEpoxyController builds models only when setData is called, so related resources
        // also wait for the first contentExpert emission, even a null one.
        Controller().let { controller ->
            viewModel.contentExpert.observe(viewLifecycleOwner) {
                controller.setData(it)
            }
            binding.recyclerView.setController(controller)
        }
    }

    /**
     * Inner, so it reads navArgs, lifecycleScope and string resources from the fragment on each
     * build.
     */
    inner class Controller : TypedEpoxyController<GreatPerson>() {
        override fun buildModels(data: GreatPerson?) {
            val resources = getString(R.string.all_resources)
            // Each tap runs in lifecycleScope; a resource without a URI shows the missing-URI
            // handling instead of opening a document.
            val onResourceClick = { resource: RelatedResource ->
                launchIfNotRunning(lifecycleScope) {
                    val uri = resource.uri
                    if (uri == null) {
                        handleMissingUri(this@ArticleFragment)
                    } else {
                        openDocumentInFragment(
                            this@ArticleFragment,
                            uri,
                            resource.title,
                            FeedPageName.Article(navArgs.article.title)
                        )
                    }
                }
            }

            // A null or empty list adds neither the header nor the card.
            navArgs.article.relatedResources
                .takeIf { it.isNullOrEmpty().not() }
                ?.let {
                    sectionHeaderModel {
                        id("resourceHeader")
                        text(resources)
                        inverse(true)
                    }
                    group {
                        id("resourceCard")
                        layout(R.layout.group_card)
                        // Every resource but the last is followed by a divider, so dividers only
                        // separate items: three resources give resource, resource0 divider,
                        // resource, resource1 divider, resource. One resource gives just that
                        // resource.
                        it.dropLast(1).forEachIndexed { i, resource ->
                            relatedResource(resource, onResourceClick)
                            dividerBindingModel {
                                id("resource$i")
                            }
                        }
                        relatedResource(it.last(), onResourceClick)
                    }
                }
            // The expert section is added only for non-null data, as a one-person list.
            if (data != null) {
                peopleSection(
                    getString(R.string.article_contentExpert),
                    listOf(data),
                    requireContext()
                )
            }
        }
    }

    /**
     * Lazy, so the article title is read from navArgs when the screen view is first logged, not at
     * construction.
     */
    override val additionalScreenViewParams: ParameterBuilder.() -> Unit by lazy<ParameterBuilder.() -> Unit> {
        { param("Article_Title", navArgs.article.title) }
    }

    override val screenClass: ScreenClass
        get() = ScreenClass.Content

    override val screenName: String
        get() = "Article"

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentArticleBinding = FragmentArticleBinding::inflate

    /**
     * Assigned only by setBinding; any read before that throws.
     */
    private lateinit var binding: FragmentArticleBinding
    override fun setBinding(binding: FragmentArticleBinding) { this.binding = binding }

}

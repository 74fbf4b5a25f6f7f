/*
 * Shows the news list for a menu entry passed in through navigation arguments, under a header
 * whose icon is chosen from the entry id. The view model's news and the activity-scoped favorite
 * UUIDs are merged into one LiveData. Each emission is passed to the Epoxy controller, which
 * rebuilds one row and one divider per item. Tapping a row opens the article by UUID, falls back
 * to a custom tab for its URL, or shows an error. Heart and share actions are attached only to
 * items that have a UUID.
 */
package com.taltelin.feed.fragments.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.Typed2EpoxyController
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.domain.models.ContentTemplate
import com.taltelin.domain.models.News
import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.SpecialHeaderBinding as FragmentSpecialHeaderBinding
import com.taltelin.feed.fragments.ArticleOpener
import com.taltelin.feed.fragments.CustomTabLauncher
import com.taltelin.feed.fragments.HasFavorites
import com.taltelin.feed.utils.combineLiveData
import com.taltelin.feed.viewmodels.FavoritesViewModel
import com.taltelin.feed.viewmodels.template.SpecialHeaderViewModel
import common.showOpenError
import browser.CustomTabHelper
import dagger.hilt.android.AndroidEntryPoint
import app.content2.getDisplayName
import androidx.lifecycle.lifecycleScope
import extensions.toUri
import javax.inject.Inject
import app.feed.models.DividerBindingModel
import app.feed.models.VideoPreviewCompressedModel
import app.navigation.SpecialHeaderFragmentArgs
import app.navigation.SpecialHeaderHiltFragment

@AndroidEntryPoint
class SpecialHeaderFragment: SpecialHeaderHiltFragment<FragmentSpecialHeaderBinding>(), ArticleOpener<SpecialHeaderViewModel>, CustomTabLauncher<SpecialHeaderViewModel>, HasFavorites {
    val args: SpecialHeaderFragmentArgs by navArgs()
    override val viewModel: SpecialHeaderViewModel by viewModels()
    /**
     * Scoped to the activity, so this favorites state is shared with other fragments of the same
     * activity rather than being recreated with this fragment.
     */
    override val favoritesViewModel: FavoritesViewModel by activityViewModels()
    private lateinit var binding: FragmentSpecialHeaderBinding
    /**
     * The binding must be assigned here before onViewCreated reads it; reading a lateinit property
     * before assignment throws.
     */
    override fun setBinding(binding: FragmentSpecialHeaderBinding) { this.binding = binding }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpecialHeaderBinding = FragmentSpecialHeaderBinding::inflate
    override val screenClass: ScreenClass get() = ScreenClass.Content
    /**
     * Lazy, so the entry title is read from the arguments on first access rather than when the
     * fragment is constructed.
     */
    override val screenName by lazy { args.entry.title }
    @Inject override lateinit var customTabHelper: CustomTabHelper
    @Inject override lateinit var appSharedPreferences: AppSharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setPageTitle(args.title)
        viewModel.selectedMenu.value = args.entry
        with(binding) {
            title = args.title
            val isSpecialHeader = ContentTemplate.fromMenuId(args.entry.id) == ContentTemplate.SpecialHeader
            // Each branch applies only when isSpecialHeader is true
            icon.setImageResource(when {
                // For example, a SpecialHeader entry whose id contains ".associate_deals" gets
                // that drawable. If an id contains both substrings, the first branch wins.
                isSpecialHeader && args.entry.id.contains(".associate_deals") -> R.drawable.associate_deals
                isSpecialHeader && args.entry.id.contains(".upfront_blogs") -> R.drawable.upfront
                else -> R.drawable.placeholder
            })
            val viewController = Controller()
            recyclerView.setController(viewController)
            // Observing with viewLifecycleOwner ties updates to the view's lifetime. A change in
            // either the news or the favorites calls setData, which makes Epoxy rebuild every
            // model.
            combineLiveData(viewModel.news, favoritesViewModel.favoritesUUIDs).observe(viewLifecycleOwner) { values ->
                viewController.setData(values.first as List<News>?, values.second as List<String>?)
            }
        }
    }

    inner class Controller : Typed2EpoxyController<List<News>?, List<String>?>() {
        /**
         * A null news list builds no models, so the list shows empty.
         */
        override fun buildModels(data: List<News>?, favoriteDataHack: List<String>?) {
            data?.forEachIndexed { i, item ->
                VideoPreviewCompressedModel().apply {
                    // Ids come from the list index, with distinct "row" and "divider" prefixes so
                    // the two model types never share an id.
                    id("row$i")
                    title(item.title)
                    date(item.date)
                    // The tag is set only when the item has a division and that division yields a
                    // non-null display name.
                    item.division?.let { division -> division.getDisplayName()?.let { tag(it) } }
                    description(item.summary)
                    imageUrl(item.sourceUrl)
                    onClick { _ ->
                        launchIfNotRunning(lifecycleScope) {
                            // Opens the article, else its link, else reports that nothing can be opened
                            item.uuid?.let {
                                openArticle(it, FeedPageName.Departments(args.title))
                            } ?: item.url?.let { url ->
                                launchCustomTabForPage(this@SpecialHeaderFragment, url.toUri(), pageName = FeedPageName.Departments(args.title))
                            } ?: showOpenError()
                        }
                    }
                    item.uuid?.let {
                        // The favorites list holds strings, so the UUID is compared through
                        // toString. A null favorites list or a missing UUID leaves the row
                        // unmarked.
                        isFavorite(favoriteDataHack?.contains(it.toString()) == true)
                        onClickHeart { view ->
                            this@SpecialHeaderFragment.favoriteArticle(this@SpecialHeaderFragment, it, item.title, view, ScreenClass.Department, lifecycleScope)
                        }
                        onClickShare { _ ->
                            postFavoriteEvent(
                                this@SpecialHeaderFragment, it,
                                item.title,
                                "article"
                            )
                        }
                    }
                    // Inside apply, this is the model, so the controller must be named explicitly
                    // to add it.
                    this@Controller.add(this)
                }
                // A divider follows every row, so n news items produce 2n models, including one
                // after the last row.
                DividerBindingModel().apply {
                    id("divider$i")
                    this@Controller.add(this)
                }
            }
        }
    }
}

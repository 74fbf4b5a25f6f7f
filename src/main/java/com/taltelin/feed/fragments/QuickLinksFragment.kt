package com.taltelin.feed.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.feed.callbacks.QuickLinksFragmentBase
import com.airbnb.epoxy.TypedEpoxyController
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.domain.models.Quicklink
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.NavigateEvents
import com.taltelin.feed.databinding.FragmentQuicklinksBinding
import com.taltelin.feed.dialogs.OffNetworkLinkErrorDialogFragment
import com.taltelin.feed.epoxy.addQuicklinksSection
import com.taltelin.feed.utils.zipLiveData
import com.taltelin.feed.viewmodels.EditQuicklinksViewModel
import com.taltelin.feed.viewmodels.QuickLinksViewModel
import customtabs.CustomTabHelper
import dagger.hilt.android.AndroidEntryPoint
import app.feed.models.ActionGlobalErrorDialog
import extensions.trackQuickLink
import extensions.trackScreen
import java.util.UUID
import javax.inject.Inject
import app.links.LinkResolver

@AndroidEntryPoint
class QuickLinksFragment : QuickLinksFragmentBase(), CustomTabLauncher<QuickLinksViewModel>, ArticleOpener<QuickLinksViewModel> {

    override val screenClass = ScreenClass.Main
    override val screenName = "Quick Links Bottom Nav"

    @Inject lateinit var appSharedPreferences: AppSharedPreferences
    @Inject lateinit var customTabHelper: CustomTabHelper
    @Inject lateinit var dynamicLinks: LinkResolver

    override lateinit var binding: FragmentQuicklinksBinding

    override fun getAppPreferences(): AppSharedPreferences = appSharedPreferences
    override fun getCustomTabSession(): CustomTabHelper = customTabHelper
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> FragmentQuicklinksBinding =
        FragmentQuicklinksBinding::inflate
    override val viewModel: QuickLinksViewModel by activityViewModels()
    private val editQuicklinksViewModel by activityViewModels<EditQuicklinksViewModel>()

    override fun onStart() {
        super.onStart()
        lifecycleScope.launchIfNotRunning {
            with(viewModel) {
                observeQuicklinks()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consumes clicks on this view
        binding.emptyText.setOnClickListener { }
        binding.iconView.setOnClickListener {
            analytics.trackScreen(ScreenClass.QuickLinks, "Edit QuickLinks")
            editQuicklinksViewModel.telemeter.record(NavigateEvents.EditLinksNavigate(false), null)
            lifecycleScope.launchIfNotRunning {
                editQuicklinksViewModel.searchChannel.send(true)
            }
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_navigation_quickLinks_to_edit_links))
        }
        binding.toggleSwitch.setOnClickListener {
            lifecycleScope.launchIfNotRunning {
                viewModel.offNetworkPreference.toggle()
            }
        }
        val controller = Controller()
        // Each emission pairs the quicklink list with the off-network flag, and the switch is
        // re-synced from that flag, so a click on it only changes state through the preference.
        zipLiveData(viewModel.quicklinks, viewModel.links).observe(viewLifecycleOwner) { pair ->
            val (quicklinks, offNetwork) = pair
            binding.toggleSwitch.isChecked = offNetwork
            // Off network, only entries whose Boolean is true are shown. For example, flags true,
            // false, true leave two links.
            if (offNetwork) {
                val offNetworkLinks = ArrayList<Pair<Quicklink, Boolean>>()
                quicklinks.forEach { pair ->
                    if (pair.second) {
                        offNetworkLinks.add(pair)
                    }
                }
                controller.setData(offNetworkLinks)
            } else {
                controller.setData(quicklinks)
            }
        }
        binding.itemList.setController(controller)

        observeCustomTabs()
    }

    /**
     * Rebuilt on every setData, so the list always mirrors the latest filtered pair list.
     */
    inner class Controller : TypedEpoxyController<List<Pair<Quicklink, Boolean>>>() {
        override fun buildModels(data: List<Pair<Quicklink, Boolean>>?) {
            addQuicklinksSection(
                requireContext(),
                data,
                12,
                ::onQuickLinkClicked,
            )
        }
    }

    private fun onQuickLinkClicked(item: Quicklink) {
        lifecycleScope.launchIfNotRunning {
            val isHybrid = item.title == getString(R.string.profile_myinfo)
            val toShow = viewModel.isOffNetwork()
            // Featured links for the current network state go through the confirmation dialog, and
            // are handled only if its callback runs.
            if (item.isFeatured(toShow)) {
                OffNetworkLinkErrorDialogFragment(FeedPageName.Quicklinks) {
                    handleQuickLink(item)
                }.show(this@QuickLinksFragment.childFragmentManager, "")
            } else {
                handleQuickLink(item)
            }
        }
    }

    private fun handleQuickLink(item: Quicklink) {
        lifecycleScope.launchIfNotRunning {
            try {
                // Destinations are tried in order: navigation directions from the view model, then
                // the article UUID, and only then the link URI.
                val onQuicklinkClicked = viewModel.onQuicklinkClicked(item)
                var handled = false
                // also returns its receiver, so the elvis branch runs only when there are no
                // directions; handled covers the case where both are null.
                onQuicklinkClicked?.also {
                    findNavController().navigate(it)
                    handled = true
                } ?: item.uuid?.also {
                    this@QuickLinksFragment.openArticleFromFragment(it, FeedPageName.Quicklinks)
                    handled = true
                }
                if (!handled) {
                    handleQuickLinkUri(item)
                }

                // Tracked whichever path ran, but skipped when an IllegalStateException sends the
                // user to the error dialog instead.
                analytics.trackScreen(ScreenClass.Home, "Quick Links")
                analytics.trackQuickLink(item)
            } catch (e: IllegalStateException) {
                findNavController().navigate(ActionGlobalErrorDialog(FeedPageName.Quicklinks, null))
            }
        }
    }

    private suspend fun handleQuickLinkUri(item: Quicklink) {
        // The URI depends on the network state; when it is null, the click does nothing beyond the
        // analytics in the caller.
        val quicklinkUri = item.getThumbnailUri(viewModel.isOffNetwork())
        quicklinkUri?.let { uri ->
            val linkTask = dynamicLinks.resolveUri(uri)
            linkTask.addSuccessListener(requireActivity()) { linkResult ->
                val uuid = linkResult?.uri?.getQueryParameter("UUID")?.let { UUID.fromString(it) }
                if (uuid == null) {
                    this@QuickLinksFragment.launchCustomTabForPageDefault(uri, FeedPageName.Quicklinks)
                } else {
                    lifecycleScope.launchIfNotRunning {
                        this@QuickLinksFragment.openArticleFromFragment(uuid, FeedPageName.Quicklinks)
                    }
                }
            }
            // A failed resolution falls back to the unresolved URI rather than dropping the click.
            linkTask.addFailureListener(requireActivity()) {
                this@QuickLinksFragment.launchCustomTabForPageDefault(uri, FeedPageName.Quicklinks)
            }
        }
    }
}

/*
 * Shows the user's quick links in an Epoxy list and routes each tap to an in-app screen, an
 * article or a browser tab. The list and the filter switch both follow a combined LiveData stream
 * of the links and a Boolean flag; when the flag is true, only links whose paired Boolean is true
 * are shown. A tap may first pass through an off-network warning dialog. It then goes to the view
 * model's navigation directions, then the item's UUID, then a resolved dynamic link, and finally a
 * custom tab for the raw URI.
 */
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
import app.schedule.MediaItem as Quicklink
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.NavigateEvents
import androidx.databinding.ViewDataBinding
import app.databinding.ListSwitchBinding as FragmentQuicklinksBinding
import com.taltelin.feed.dialogs.OffNetworkLinkErrorDialogFragment
import com.taltelin.feed.epoxy.addQuicklinksSection
import com.taltelin.feed.utils.combineLiveDataMapped
import com.taltelin.feed.fragments.CustomTabLauncher.CustomTabLauncherHelpers
import com.taltelin.feed.viewmodels.EditQuicklinksViewModel
import com.taltelin.feed.viewmodels.QuickLinksViewModel
import browser.CustomTabHelper
import dagger.hilt.android.AndroidEntryPoint
import app.feed.models.ActionGlobalErrorDialog
import extensions.trackQuickLink
import extensions.trackScreen
import java.util.UUID
import javax.inject.Inject
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks as LinkResolver

@AndroidEntryPoint
class QuickLinksFragment : QuickLinksFragmentBase<ViewDataBinding>(), CustomTabLauncher<QuickLinksViewModel>, ArticleOpener<QuickLinksViewModel> {

    override val screenClass = ScreenClass.Main
    override val screenName = "Quick Links Bottom Nav"

    @Inject override lateinit var appSharedPreferences: AppSharedPreferences
    @Inject override lateinit var customTabHelper: CustomTabHelper
    @Inject lateinit var dynamicLinks: LinkResolver

    lateinit var binding: FragmentQuicklinksBinding
    /**
     * The cast throws ClassCastException if the base class passes any other binding type; until
     * this runs, reading the lateinit binding throws.
     */
    override fun setBinding(binding: ViewDataBinding) { this.binding = binding as FragmentQuicklinksBinding }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuicklinksBinding =
        FragmentQuicklinksBinding::inflate
    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * in it and outlives this fragment's view.
     */
    override val viewModel: QuickLinksViewModel by activityViewModels()
    private val editQuicklinksViewModel by activityViewModels<EditQuicklinksViewModel>()

    /**
     * Refreshes the links on every start, including returns from the edit screen or a custom tab.
     */
    override fun onStart() {
        super.onStart()
        lifecycleScope.launchIfNotRunning {
            with(viewModel) {
                refreshQuickLinks()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consumes clicks on this view
        binding.emptyText.setOnClickListener { }
        // Records the navigation event and signals the edit view model's search channel before
        // moving to the edit links destination.
        binding.iconView.setOnClickListener {
            analytics.trackScreen(ScreenClass.QuickLinks, "Edit QuickLinks")
            editQuicklinksViewModel.telemeter.record(NavigateEvents.EditLinksNavigate(false), null)
            lifecycleScope.launchIfNotRunning {
                editQuicklinksViewModel.searchChannel.emit(Unit)
            }
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_navigation_quickLinks_to_edit_links))
        }
        // The switch does not change the list itself; the view model flips the flag, and the
        // observer below resets isChecked and the filtered data from it.
        binding.toggleSwitch.setOnClickListener {
            lifecycleScope.launchIfNotRunning {
                viewModel.toggleShowOnlyAvailableLinks()
            }
        }
        val controller = Controller()
        // Example: with links [(A, true), (B, false)] and the flag true, the controller gets only
        // A's pair; with the flag false it gets both.
        combineLiveDataMapped(viewModel.quicklinks, viewModel.quicklinksEnabledLiveData, ::Pair).observe(viewLifecycleOwner) { pair ->
            val (quicklinks, offNetwork) = pair
            binding.toggleSwitch.isChecked = offNetwork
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

        CustomTabLauncherHelpers.observeCustomTabs(this)
    }

    /**
     * Each setData call rebuilds every row through addQuicklinksSection, passing the data, which
     * may be null, and this fragment's click handler.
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
            // The network state is read on each tap, so the warning dialog follows the current
            // network rather than the state when the list was built.
            val isHybrid = item.title == getString(R.string.profile_myinfo)
            val toShow = viewModel.isOnNetwork()
            if (item.isFeatured(toShow)) {
                // The dialog's callback is the only path to handleQuickLink in this branch.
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
                val onQuicklinkClicked = viewModel.onQuicklinkClicked(item)
                var handled = false
                // Since also returns its receiver, the UUID branch runs only when the view model
                // returns no directions, and the URI path runs only when neither applies.
                onQuicklinkClicked?.also {
                    findNavController().navigate(it)
                    handled = true
                } ?: item.uuid?.also {
                    openArticleInFragment(this@QuickLinksFragment, it, FeedPageName.Quicklinks)
                    handled = true
                }
                if (!handled) {
                    handleQuickLinkUri(item)
                }

                analytics.trackScreen(ScreenClass.Home, "Quick Links")
                analytics.trackQuickLink(item)
            } catch (e: IllegalStateException) {
                findNavController().navigate(ActionGlobalErrorDialog(FeedPageName.Quicklinks, null))
            }
        }
    }

    private suspend fun handleQuickLinkUri(item: Quicklink) {
        // A null URI ends the tap silently.
        val quicklinkUri = item.getThumbnailUri(viewModel.isOnNetwork())
        quicklinkUri?.let { uri ->
            val linkTask = dynamicLinks.getDynamicLink(uri)
            linkTask.addOnSuccessListener(requireActivity()) { linkResult ->
                val uuid = linkResult?.link?.getQueryParameter("UUID")?.let { runCatching { UUID.fromString(it) }.getOrNull() }
                if (uuid == null) {
                    launchCustomTabForPage(this@QuickLinksFragment, uri, pageName = FeedPageName.Quicklinks)
                } else {
                    lifecycleScope.launchIfNotRunning {
                        openArticleInFragment(this@QuickLinksFragment, uuid, FeedPageName.Quicklinks)
                    }
                }
            }
            // If resolution fails, the unresolved URI is still opened, so the tap always leads
            // somewhere.
            linkTask.addOnFailureListener(requireActivity()) {
                launchCustomTabForPage(this@QuickLinksFragment, uri, pageName = FeedPageName.Quicklinks)
            }
        }
    }
}

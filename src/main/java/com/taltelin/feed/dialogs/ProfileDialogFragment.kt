/*
 * Shows a full-screen dialog with one list row per ProfileOption value, and turns a tapped row
 * into navigation, a browser custom tab or a coroutine. onCreateView inflates the binding and
 * stores its root in dialogView, which getView returns, so both are set before anything reads the
 * view. onViewCreated logs an opening event, builds the rows and acts on a pending report-issue
 * request held in DateFormatter. It then starts observing custom tabs. Each row gets a
 * ProfileOptionClickListener built from this fragment and its option, and onOptionClick maps an
 * option to its action and then records a telemetry event.
 */
package com.taltelin.feed.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.NavigateEvents
import com.taltelin.feed.fragments.CustomTabLauncher
import com.taltelin.feed.fragments.CustomTabLauncher.CustomTabLauncherHelpers
import com.taltelin.feed.models.ProfileOption
import com.taltelin.feed.viewmodels.ProfileDialogViewModel
import browser.CustomTabHelper
import app.databinding.RecyclerLayoutBindingBase
import app.feed.injection.ActionProfileDialogToFavorites
import injection.ActionProfileDialogToLogout
import app.feed.injection.HiltAnalyticsDialog
import javax.inject.Inject
import models.profile
import com.google.firebase.analytics.ktx.ParametersBuilder as EventParamsBuilder
import utils.DateFormatter

class ProfileDialogFragment : HiltAnalyticsDialog(), CustomTabLauncher<ProfileDialogViewModel> {
    /**
     * Scoped to the host activity, so this instance outlives the dialog and is shared with other
     * fragments of that activity.
     */
    override val viewModel by activityViewModels<ProfileDialogViewModel>()
    @Inject
    override lateinit var appSharedPreferences: AppSharedPreferences
    @Inject
    override lateinit var customTabHelper: CustomTabHelper

    /**
     * Filled in onViewCreated with every enum value in declaration order, before the row builder
     * reads it.
     */
    lateinit var profileOptions: List<ProfileOption>


    lateinit var binding: RecyclerLayoutBindingBase
    lateinit var dialogView: View

    /**
     * Returns the root stored in onCreateView; reading it before then throws, since dialogView is
     * lateinit.
     */
    override fun getView(): View {
        return dialogView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment adds the returned view itself.
        binding = RecyclerLayoutBindingBase.inflate(LayoutInflater.from(requireContext()),
            container, false)

        // Ties bound data to the view lifecycle rather than the fragment's, so updates stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        dialogView = binding.root
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it is stretched to fill the
        // screen both ways.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, including after the view is recreated.
        analytics.logEvent("profile_topbanner_totalclicks", EventParamsBuilder().apply {
            param("screen", ScreenClass.Home.tag)
            param("title", "Profile Menu")
        }.bundle)

        binding.run {
            layout.setOnClickListener {
                // Tapping the outer layout pops this dialog off the back stack, closing it.
                findNavController().popBackStack()
            }

            profileOptions = ProfileOption.values().toList()
            recyclerView.apply {
                clipToPadding = true
                withModels {
                    profileOptions.forEach { item ->
                        profile {
                            // Each enum value appears once, so its ordinal is a unique, stable row
                            // id.
                            id(item.ordinal)
                            text(getString(item.title))
                            enabled(true)
                            // Options with no drawable resource get a null icon.
                            drawable(item.drawable?.let { it1 ->
                                ResourcesCompat.getDrawable(this@ProfileDialogFragment.resources, it1, null)
                            })
                            click(ProfileOptionClickListener(this@ProfileDialogFragment, item))
                        }
                    }
                }
                layoutManager = LinearLayoutManager(requireContext())
            }

            // A pending request opens the report issue screen once
            if (DateFormatter.openReportIssue) {
                findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_profileDialog_to_report_issue))
                DateFormatter.openReportIssue = false
            }
        }
        
        CustomTabLauncherHelpers.observeCustomTabs(this)
    }

    override fun getTheme(): Int = R.style.Theme_ProfileDialog

    fun ProfileOption.onOptionClick() {
        val controller = findNavController()
        // Set only for MYINFO and KROJIMAKER. For every other option the telemetry label below is
        // the tag alone.
        var url = ""

        when (this) {
            ProfileOption.MYINFO -> {
                url = ProfileDialogViewModel.MY_INFO_URI.toString()
                launchCustomTabForPage(this@ProfileDialogFragment, ProfileDialogViewModel.MY_INFO_URI, pageName = FeedPageName.Userprofile)
            }
            ProfileOption.PROFILE -> controller.navigate(ActionOnlyNavDirections(R.id.action_profileDialog_to_profile))
            ProfileOption.WHATS_NEW_IN_FEED -> {
                // The dialog is popped before the new dialog is shown, so closing the new one does
                // not return here.
                controller.popBackStack()
                controller.navigate(R.id.whatsNewDialog, null, null)
            }
            ProfileOption.FAVORITES -> controller.navigate(ActionProfileDialogToFavorites())
            ProfileOption.TUTORIAL -> {
                // The opposite order: the tutorial activity is opened first, then the back stack
                // is popped.
                controller.navigate(ActionOnlyNavDirections(R.id.action_profileDialog_to_tutorialActivity))
                controller.popBackStack()
            }
            ProfileOption.KROJIMAKER -> {
                url = ProfileDialogViewModel.KROJIMAKER_URI.toString()
                launchCustomTab(this@ProfileDialogFragment, ProfileDialogViewModel.KROJIMAKER_URI)
            }
            ProfileOption.LOGOUT -> controller.navigate(ActionProfileDialogToLogout())
            ProfileOption.REPORTAFEEDTECHNOLOGYISSUE -> controller.navigate(ActionOnlyNavDirections(R.id.action_profileDialog_to_report_issue))
            ProfileOption.MY_SCHEDULE_PREVIEW -> {
                val ownTitle = getString(title)
                DateFormatter.logSchedulePreview(analytics, ownTitle)
                controller.navigate(R.id.navigation_schedule, null, null)
            }
            // The directions come from the view model inside a coroutine bound to this fragment's
            // lifecycle.
            ProfileOption.FEEDBACK -> launchCoroutine(lifecycleScope) {
                findNavController().navigate(viewModel.onClickFeedback())
            }
        }
        // Runs after every branch. For MYINFO the label is the fragment tag followed by the info
        // URI string.
        viewModel.telemeter.record(NavigateEvents.OpenProfileMenuItemNavigate((getString(title)), "${tag}$url"), null)
    }
}

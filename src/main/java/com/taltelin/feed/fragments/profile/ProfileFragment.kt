/*
 * Shows a user profile: each time the view is created it logs a page-view event, then observes two
 * view-model streams and copies their values into the bound card's content-actions fields.
 * setBinding stores the binding in a lateinit field, so it must run before either observer fires,
 * or reading the field throws.
 */
package com.taltelin.feed.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.fragments.inject.BaseProfileFragment
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.PageViewEvents
import app.databinding.CardContentBinding as FragmentProfileBinding
import com.taltelin.feed.viewmodels.ProfileViewModel
import app.content2.getDisplayName

class ProfileFragment : BaseProfileFragment<FragmentProfileBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding =
        FragmentProfileBinding::inflate

    private val viewModel: ProfileViewModel by viewModels()

    override val screenClass: ScreenClass = ScreenClass.Main
    override val screenName: String = "Profile"

    private lateinit var binding: FragmentProfileBinding

    override fun setBinding(binding: FragmentProfileBinding) {
        this.binding = binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so rebuilding the view logs another page view.
        viewModel.telemeter.track(PageViewEvents.CustomPageViewEvent(FeedPageName.Userprofile), null)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callbacks never touch a dead binding.
        viewModel.facetFilter.observe(viewLifecycleOwner) { filter ->
            binding.contentActions.fullName = filter.fullName
            binding.contentActions.profileUrl = filter.email
            binding.contentActions.division = filter.division.name
            binding.contentActions.divisionName = filter.division.getDisplayName()
            binding.contentActions.name = filter.fullName
        }

        viewModel.greatPerson.observe(viewLifecycleOwner) { person ->
            binding.contentActions.role = getString(
                R.string.format_contactRole,
                person.title ?: ""
            )
            binding.contentActions.phone = person.phone
            binding.contentActions.location = person.location
        }
    }
}

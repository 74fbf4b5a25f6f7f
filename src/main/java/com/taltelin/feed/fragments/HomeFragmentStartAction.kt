/*
 * Initializes the Qualtrics survey project for the home screen, tagged "home", with a
 * SurveyInitCallback bound to the fragment.
 */
package com.taltelin.feed.fragments

import android.content.Context
import com.taltelin.domain.models.people.GreatPerson
import com.qualtrics.digital.Qualtrics
import app.feed.callbacks.SurveyInitCallback

class HomeFragmentStartAction(
    private val fragment: HomeFragment,
) : (GreatPerson) -> Unit {

    override fun invoke(greatPerson: GreatPerson) {
        // requireContext throws if the fragment is detached, so invoke only while it is attached.
        val context: Context = fragment.requireContext()
        Qualtrics.instance().properties.setString("tag", "home")
        Qualtrics.instance()
            .initializeProject(
                "YOUR_QUALTRICS_BRAND_ID",
                "YOUR_QUALTRICS_PROJECT_ID",
                greatPerson.nickname ?: "",
                context,
                SurveyInitCallback(fragment, 0)
            )
    }

}

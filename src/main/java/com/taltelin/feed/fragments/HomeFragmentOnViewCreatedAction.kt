/*
 * Unpacks the combined home-feed tuple and hands it to the controller as a single payload. The
 * outer quadruple carries a feed quadruple, a tabs triple, a favorites triple and an active map,
 * and each inner element is cast to its payload field by position.
 */
package com.taltelin.feed.fragments

import appinfo.AppInfoRules
import com.taltelin.domain.models.people.GreatPerson
import com.taltelin.domain.models.tabs.Tab
import com.taltelin.feed.utils.Quadruple
import state.HomeState

class HomeFragmentOnViewCreatedAction(
    private val controller: HomeFragment.Controller,
) : (Quadruple<*, *, *, *>) -> Unit {

    override fun invoke(data: Quadruple<*, *, *, *>) {
        // Casts are unchecked: a wrong type at any position throws ClassCastException, and
        // non-null casts like List<*> throw on null while nullable ones such as Tab? accept it.
        with (data) {
            // The combined feed state arrives as nested tuples
            val feed = first as Quadruple<*, *, *, *>
            val tabs = second as Triple<*, *, *>
            val favorites = third as Triple<*, *, *>
            val favoritesUUIDs = favorites.third as List<*>
            controller.setData(
                HomeFragment.ControllerPayload(
                    greetingMessages = feed.first as List<*>,
                    weeklyTips = feed.second as List<*>,
                    greatPerson = feed.third as GreatPerson?,
                    prevSafetyMessages = feed.fourth as List<*>,
                    associateBirthdayList = tabs.first as List<*>,
                    selectedTab = tabs.second as Tab?,
                    currStoreCart = tabs.third as HomeState?,
                    feedbackLikesPrompts = favorites.first as List<*>,
                    fetchAppInfoRules = favorites.second as AppInfoRules?,
                    scheduledTabLink = favoritesUUIDs,
                    active = fourth as Map<*, *>?
                )
            )
        }
    }

}

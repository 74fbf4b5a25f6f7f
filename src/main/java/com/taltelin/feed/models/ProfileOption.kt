/*
 * Lists the profile page entries in declaration order. Each entry carries a string resource title,
 * an optional drawable resource and a tag string.
 */
package com.taltelin.feed.models

import com.taltelin.feed.R

//a list of the profile options that will be shown on user's profile page
enum class ProfileOption(val title: Int, val drawable: Int?, val tag: String)
{
    PROFILE(R.string.all_profile, null, "feed:userProfile"),
    /**
     * MYINFO and KROJIMAKER share the same tag, so the tag alone cannot tell these two options
     * apart.
     */
    MYINFO(R.string.profile_myinfo, null, "feed:webBrowser:"),
    MY_SCHEDULE_PREVIEW(R.string.all_schedule, null, "feed:schedule"),
    /**
     * FAVORITES is the only entry with an icon; every other entry passes null.
     */
    FAVORITES(R.string.profile_favorites, R.drawable.kds_icons_favorite_solid_blue, "feed:favorites"),
    REPORTAFEEDTECHNOLOGYISSUE(R.string.report_tech_issue, null, "feed:reportIssue"),
    /**
     * This is the only tag without the "feed:" prefix.
     */
    WHATS_NEW_IN_FEED(R.string.what_is_new_in_feed, null, "what's new alert"),
    FEEDBACK(R.string.profile_feedback, null, "feed:share-feedback"),
    KROJIMAKER(R.string.all_krojiMaker, null, "feed:webBrowser:"),
    TUTORIAL(R.string.profile_tutorial, null, "feed:tutorial"),
    LOGOUT(R.string.profile_logout, null, "feed:logout"),
}

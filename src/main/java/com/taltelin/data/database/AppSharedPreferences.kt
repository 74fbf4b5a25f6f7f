/*
 * Keeps one private SharedPreferences file holding per-user tutorial page and status, an app-open
 * counter and a cached deep-link URL. Constructing the class builds the keystore master key first,
 * while the preferences file is opened lazily the first time it is read. Every setter opens its
 * own editor and finishes with apply(), so each write is asynchronous and separate from the
 * others. Per-user keys are the user id with a fixed suffix appended.
 */
package com.taltelin.data.database

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey
import com.taltelin.domain.models.TutorialStatus

class AppSharedPreferences constructor(
    val context: Context
) {

    init {
        // Makes sure the master key exists in the Android keystore
        getMasterKey(context)
    }

    /**
     * Without this JvmName, the property's getter would compile to getSharedPreferences() and
     * clash with the function of that name declared below.
     */
    @get:JvmName("sharedPreferences")
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("release_shared_prefs", Context.MODE_PRIVATE)
    }

    companion object {
        private const val KEY_APP_OPEN_COUNTER = "app_open_counter"
        private const val KEY_DEEP_LINK_URL = "deep_link_url"
        /**
         * Per-user suffix: user id "u1" gives the key "u1_tutorial_page". The status suffix works
         * the same way.
         */
        private const val KEY_TUTORIAL_PAGE = "_tutorial_page"
        private const val KEY_TUTORIAL_STATUS = "_tutorial_status"

        private fun getMasterKey(context: Context): MasterKey {
            return MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
        }
    }

    fun getSharedPreferences(): SharedPreferences = sharedPreferences

    fun setTutorialPage(page: Int?, userId: String) {
        getSharedPreferences().edit().apply {
            // A null page removes the stored entry. return@apply leaves the block after that
            // removal, so putInt is never reached.
            val newValue = page ?: return@apply remove(userId + KEY_TUTORIAL_PAGE).apply()
            putInt(userId + KEY_TUTORIAL_PAGE, newValue).apply()
        }
    }

    fun setTutorialStatus(userId: String,newValue: TutorialStatus) {
        getSharedPreferences().edit().apply {
            // The constant's name is stored rather than its ordinal, so renaming a TutorialStatus
            // constant changes what gets written.
            putString(userId + KEY_TUTORIAL_STATUS, newValue.name).apply()
        }
    }

    fun setAppOpenCounter(newValue: Int) {
        getSharedPreferences().edit().apply {
            putInt(KEY_APP_OPEN_COUNTER, newValue).apply()
        }
    }

    fun setDeepLinkUrl(value: String?) {
        getSharedPreferences().edit().apply {
            // SharedPreferences treats a null string passed to putString as a removal of the key.
            putString(KEY_DEEP_LINK_URL, value).apply()
        }
    }

    /**
     * Returns null when no URL has been stored or the stored URL was cleared.
     */
    fun getCachedDestination(): String? = getSharedPreferences().getString(KEY_DEEP_LINK_URL, null)
}

// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig; the SDK needs Google's
// servers): only the members the app calls. Values are the defaults the app sets from its XML
// resource, unless a test has set a served value; a fetch succeeds at once
// (unless a test has made it fail) and serves nothing new.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig internal constructor(internal val context: Context) {

    private val defaults = ConcurrentHashMap<String, String>()
    private val servedValues = ConcurrentHashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** Reads the defaults from an XML resource of <entry><key/><value/></entry> elements. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        context.resources.getXml(resourceId).use { parser ->
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                if (parser.eventType == XmlResourceParser.START_TAG) {
                    when (parser.name) {
                        "key" -> key = parser.nextText()
                        "value" -> value = parser.nextText()
                    }
                } else if (parser.eventType == XmlResourceParser.END_TAG && parser.name == "entry") {
                    if (key != null) defaults[key] = value ?: ""
                    key = null
                    value = null
                }
            }
        }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void> = Tasks.forResult(null)

    /** While set, a fetch fails as one with no network does; for tests. */
    var fetchFails = false

    fun fetchAndActivate(): Task<Boolean> =
        if (fetchFails) Tasks.forException(IOException("no network")) else Tasks.forResult(true)

    /** Serves value for key as if it had been fetched, over the default; for tests. */
    fun setServedValue(key: String, value: String) {
        servedValues[key] = value
    }

    fun getString(key: String): String = servedValues[key] ?: defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).toBoolean()

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0
}

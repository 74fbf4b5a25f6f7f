/*
 * Converts a java.net.URL into an Android Uri.
 */
package extensions

import android.net.Uri
import androidx.core.net.toUri
import java.net.URL

/**
 * The conversion goes through the URL's string form.
 */
fun URL.toUri(): Uri = toString().toUri()

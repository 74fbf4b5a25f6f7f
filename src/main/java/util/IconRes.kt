package util

import com.taltelin.feed.R

/**
 * The icon of a department menu entry, by the entry's description. The app holds no department
 * art, so every department shows the placeholder shape.
 */
fun String?.iconRes(): Int = R.drawable.placeholder

/*
 * Maps raw segment type strings to labels, and only Break has non-empty display text.
 */
package com.taltelin.data.network.models

enum class SegmentType(val value: String, val display: String) {
    Regular("regular", ""),
    Break("break", "Meal Break")
}

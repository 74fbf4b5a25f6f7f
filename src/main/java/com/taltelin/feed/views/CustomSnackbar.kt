/*
 * Wraps BaseTransientBottomBar so that a caller-supplied content view can appear as a transient
 * bar inside a CoordinatorLayout, with its show and hide animation handled by the given
 * ContentViewCallback.
 */
package com.taltelin.feed.views

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Easy way to customize a Snackbar.
 */
class CustomSnackbar(
        context: Context,
        parent: CoordinatorLayout,
        content: View,
        contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<CustomSnackbar>(
        context,
        parent,
        content,
        contentViewCallback
) {

    companion object {
        @Suppress("Unused")
        const val DEFAULT_DURATION = 0

    }
}

package com.taltelin.feed.views.databinding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.taltelin.feed.R
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import util.DateFormatter

object AppCompatImageViewBindingAdapter {

    /**
     * Set the bitmap to the AppCompatImageView.
     *
     * @param view The ImageView to perform the action on.
     * @param bitmap The bitmap to set.
     */
    @JvmStatic
    @BindingAdapter("srcCompat")
    fun loadSrcDrawable(view: AppCompatImageView, bitmap: Bitmap?) {
        // The same pixel size is used for width and height, so centerInside scales the bitmap to
        // fit within that square without cropping.
        val size = view.resources.getDimensionPixelSize(R.dimen.quicklink_icon_size)
        DateFormatter.with(view).asDrawable()
            .load(bitmap)
            .override(size,size)
            .centerInside()
            .placeholder(R.drawable.placeholder_quicklink)
            .into(
                ImageViewTarget(view) { button, drawable ->
                    button.setImageDrawable(drawable)
                }
            )
    }

    /**
     * An Image target that will use the supplied setter method to apply the drawable.
     */
    class ImageViewTarget(
        view: AppCompatImageView,
        private val setter: (AppCompatImageView, Drawable?) -> Unit
    ) : ViewTarget<AppCompatImageView, Drawable>(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = setter(view, resource)

        /**
         * The placeholder, which may be null, goes through the same setter as the loaded drawable.
         */
        override fun onLoadStarted(placeholder: Drawable?) = setter(view, placeholder)
    }
}

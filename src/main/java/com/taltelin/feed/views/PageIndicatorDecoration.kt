/*
 * Draws a row of hollow indicator rings over the bottom of a horizontally paging RecyclerView, one
 * ring per adapter item. A highlighted ring slides between positions as the first visible item
 * scrolls. getItemOffsets reserves a strip under each item, and onDrawOver paints the inactive row
 * first and then the active ring on top with the same paint.
 */
package com.taltelin.feed.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.feed.R

class PageIndicatorDecoration(context: Context, dark: Boolean) : RecyclerView.ItemDecoration() {

    private val activeColor: Int = ContextCompat.getColor(context, if (dark) R.color.frenchBlue else R.color.white)
    private val inactiveColor: Int = ContextCompat.getColor(context, R.color.lightBlueTwo)
    private val dotDiameter: Float = density * 14
    private val bottomMargin: Float = density * 1
    private val dotGap: Float = density * 0
    private val verticalPadding: Float = density * 20
    private val interpolator = AccelerateDecelerateInterpolator()

    private val paint = Paint().apply {
        strokeWidth = density * 4
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // At density 2 this reserves 2 + 40 * 2 = 82 pixels under every item.
        outRect.bottom = (bottomMargin + verticalPadding * 2).toInt()
    }

    // Draws one dot per item and highlights the dot of the current page
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dotCount = parent.adapter?.itemCount ?: 0
        val totalHeight = (dotCount * dotDiameter + (dotCount - 1) * dotGap)
        // startLeft is the first ring's center. Example at density 2 with 5 items on a
        // 1080-pixel-wide list: 28 * 5 = 140, so startLeft is 470 and the centers fall at 470,
        // 498, and so on up to 582.
        val startLeft = (parent.width - totalHeight) / 2f
        val listTop = parent.height - bottomMargin - verticalPadding
        paint.color = inactiveColor
        for (i in 0 until dotCount) {
            c.drawCircle(startLeft + (dotDiameter + dotGap) * i, listTop, 6f, paint)
        }

        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val layoutPosition = layoutManager.findFirstVisibleItemPosition()
            // A value of -1 means no item is visible, so only the inactive row stays drawn.
            if (layoutPosition == -1) { return }
            val child: View? = layoutManager.findViewByPosition(layoutPosition)

            if (child != null) {
                val left = child.left
                val width = child.width
                // This is the fraction of the first visible child that has scrolled off the left
                // edge. Example: a left of -270 on a width of 1080 gives 0.25, which the
                // accelerate-decelerate curve maps to about 0.146. That moves the active ring
                // about 4 pixels (28 * 0.146) toward the next position.
                val percent = left * -1 / width.toFloat()
                val progress = interpolator.getInterpolation(percent)

                paint.color = activeColor
                if (progress == 0f) {
                    c.drawCircle(
                        startLeft + (dotDiameter + dotGap) * layoutPosition,
                        listTop, 6f, paint)
                } else {
                    var cx = startLeft +
                            (dotDiameter + dotGap) * layoutPosition +
                            dotDiameter * progress

                    cx += dotGap * progress
                    c.drawCircle(cx, listTop, 6f, paint)
                }
            }
        }
    }



    companion object {
        /**
         * Read from the system resources rather than the passed context, and shared by every
         * instance.
         */
        val density = Resources.getSystem().displayMetrics.density
    }
}

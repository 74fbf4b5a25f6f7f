/*
 * Lets a CoordinatorLayout act as a nested-scrolling child as well as a parent, so scrolls that
 * reach it from descendants are relayed to an enclosing nested-scrolling parent. Each scroll,
 * fling, start and stop callback it receives as a parent is handled both by CoordinatorLayout and
 * its behaviors through super and by NestedScrollingChildHelper. The helper tracks the ancestor
 * parent for each scroll type. The public dispatch, start, stop and enabled methods all go through
 * the helper, so that state lives only in nestedHelper.
 */
package com.taltelin.feed.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat.TYPE_TOUCH
import com.taltelin.feed.R

/**
 * Ensures CoordinatorLayout is a [NestedScrollingChild] so nested scrolls work
 */
class NestedCoordinatorLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout(context, attrs, R.attr.coordinatorLayoutStyle), NestedScrollingChild {
    /** Helper for nestedScrollingChild interface.  */
    private val nestedHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)

    init {
        // This call goes through the overridden setter into nestedHelper, so the helper field must
        // be declared above this block. The helper refuses to start nested scrolls while it is
        // disabled.
        isNestedScrollingEnabled = true
    }

    // Scrolling Child methods.
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        nestedHelper.dispatchNestedPreFling(velocityX, velocityY)

    // Passes type 0, the same value as TYPE_TOUCH, so these legacy calls share the touch-scroll
    // parent that the helper tracks.
    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean =
        nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean =
        nestedHelper.dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, TYPE_TOUCH
        )

    override fun hasNestedScrollingParent(): Boolean =
        nestedHelper.hasNestedScrollingParent(TYPE_TOUCH)

    override fun isNestedScrollingEnabled(): Boolean =
        nestedHelper.isNestedScrollingEnabled

    override fun onNestedScroll(
        target: View,
        dx: Int,
        dy: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // In this overload the ancestor receives the scroll before CoordinatorLayout's behaviors
        // do. No consumed array is passed to the helper, so the ancestor's share is not added to
        // consumed.
        nestedHelper.dispatchNestedScroll(
            dx, dy, dxUnconsumed, dyUnconsumed, null, type, null
        )
        super.onNestedScroll(target, dx, dy, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        nestedHelper.dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, null
        )
    }

    // Kotlin's or does not short-circuit, so the helper always tries to start a nested scroll with
    // the ancestor, even when super has already accepted. The view accepts if either side does.
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        super.onStartNestedScroll(child, target, axes, type) or nestedHelper.startNestedScroll(axes, type)

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        nestedHelper.stopNestedScroll(type)
    }

    // The same non-short-circuit or applies here: the fling is always offered to the ancestor, and
    // it counts as consumed if either side handled it.
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        super.onNestedFling(target, velocityX, velocityY, consumed) or
                dispatchNestedFling(velocityX, velocityY, consumed)

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean =
        super.onNestedPreFling(target, velocityX, velocityY) or
                dispatchNestedPreFling(velocityX, velocityY)

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // The behaviors and the ancestor are each offered the full dx and dy, and each writes into
        // its own zeroed array; the sums go into consumed. Example: if the behaviors take dy 10
        // and the ancestor takes dy 5, consumed[1] is 15.
        val parentConsumed = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, parentConsumed)

        val selfConsumed = intArrayOf(0, 0)
        dispatchNestedPreScroll(dx, dy, selfConsumed, null)
        consumed[0] = parentConsumed[0] + selfConsumed[0]
        consumed[1] = parentConsumed[1] + selfConsumed[1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    // This legacy entry point routes into the typed overload with TYPE_TOUCH, which already starts
    // the helper's scroll; startNestedScroll then repeats that for the touch type.
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean =
        onStartNestedScroll(
            child, target, nestedScrollAxes, TYPE_TOUCH
        ) or startNestedScroll(nestedScrollAxes)

    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, TYPE_TOUCH)
        stopNestedScroll()
    }

    override fun onNestedPreScroll(
        target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        // This is the typed form of the pre-scroll split above, and it forwards the caller's
        // scroll type to the helper.
        val psc = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, psc, type)
        val nestedConsumed = intArrayOf(0, 0)
        nestedHelper.dispatchNestedPreScroll(dx, dy, nestedConsumed, null, type)
        consumed[0] = psc[0] + nestedConsumed[0]
        consumed[1] = psc[1] + nestedConsumed[1]
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean =
        nestedHelper.startNestedScroll(axes, TYPE_TOUCH)

    override fun stopNestedScroll() {
        nestedHelper.stopNestedScroll(TYPE_TOUCH)
    }
}

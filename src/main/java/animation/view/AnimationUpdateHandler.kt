/*
 * Forwards each animator frame to a target chosen by kind: kind 0 fades a FadeController's view
 * using a Float value, and any other kind sets a View's width from an Int value.
 */
package animation.view

import android.animation.ValueAnimator
import android.view.View

class AnimationUpdateHandler(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        when (kind) {
            0 -> {
                val b = target as FadeController
                val floatValue: Float = animation.animatedValue as Float
                b.fadeView.setAlpha(floatValue)
            }
            else -> {
                val b: View = target as View
                val width: Int = animation.animatedValue as Int
                b.layoutParams.width = width
                // Changing layoutParams alone does not re-measure the view, so requestLayout is
                // needed before the new width is applied.
                b.requestLayout()
            }
        }
    }
}

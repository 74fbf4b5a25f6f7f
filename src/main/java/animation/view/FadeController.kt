package animation.view

import android.view.View

/**
 * Holds the view whose alpha AnimationUpdateHandler sets while a fade runs.
 */
class FadeController(val fadeView: View)

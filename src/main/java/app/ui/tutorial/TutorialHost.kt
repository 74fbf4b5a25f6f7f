package app.ui.tutorial

/**
 * The tutorial screen as its pages see it.
 */
interface TutorialHost {
    fun showNextPage()

    fun onTutorialButton(action: String, hideAccountValues: Boolean)
}

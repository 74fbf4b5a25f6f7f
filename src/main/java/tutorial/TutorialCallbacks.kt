package tutorial

import app.ui.tutorial.TutorialHost

/**
 * The tutorial screen's actions; its pages reach them through TutorialHost.
 */
interface TutorialCallbacks : TutorialHost {
    fun leaveTutorial(action: String, showWhatsNew: Boolean)

    fun startTour()

    override fun showNextPage() = startTour()

    override fun onTutorialButton(action: String, hideAccountValues: Boolean) =
        leaveTutorial(action, hideAccountValues)
}

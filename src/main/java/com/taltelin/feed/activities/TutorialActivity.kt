/*
 * Full-screen tutorial host that inflates its layout, sends Up to its nav controller and hides the
 * system bars whenever the window gains focus.
 */
package com.taltelin.feed.activities

import android.os.Bundle
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import androidx.databinding.DataBindingUtil
import app.databinding.BaseBinding2
import app.injection.TutorialBaseActivity
import app.util.DateFormatter
import com.taltelin.feed.R

class TutorialActivity : TutorialBaseActivity() {

    /**
     * The nav controller is resolved on first Up navigation, which is after onCreate has set the
     * layout.
     */
    private val navController by lazy { DateFormatter.findNavController(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is not kept, because nothing else in the class needs the views.
        DataBindingUtil.setContentView<BaseBinding2>(this, R.layout.activity_tutorial)
    }

    override fun onSupportNavigateUp() = navController.navigateUp()

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are set again each time focus returns, because the system can clear them while
        // the window is unfocused.
        if (hasFocus) {
            // The LAYOUT_* flags lay content out as if the bars were absent, so it does not shift
            // when sticky-immersive bars briefly reappear.
            window.decorView.systemUiVisibility = (
                    SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}

package com.taltelin.feed.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import app.databinding.ToolbarBinding
import app.injection.LoginBaseActivity
import injection.ProgressAware
import app.util.DateFormatter
import com.taltelin.feed.R

class LoginActivity : LoginBaseActivity(), ProgressAware {
    /**
     * The graph is set with the launch intent's extras as start arguments on first access, which
     * happens in onCreate after the layout is set.
     */
    private val navController by lazy {
        DateFormatter.findNavController(this).apply {
            setGraph(R.navigation.nav_login, intent.extras)
        }
    }
    /**
     * Because login is the only top-level destination, the toolbar shows an Up arrow on every
     * other screen.
     */
    private val appBarConfiguration = AppBarConfiguration(setOf(R.id.login))
    private lateinit var binding: ToolbarBinding

    /**
     * Both progress calls use the binding set in onCreate, so calling them earlier throws.
     */
    override suspend fun startProgress() = binding.progressBar.show()

    override suspend fun stopProgress() = binding.progressBar.hide()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frame)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        title = ""
    }

    override fun onStart() {
        super.onStart()
        // A hidden bar becomes GONE rather than keeping its layout space.
        binding.progressBar.setVisibilityAfterHide(View.GONE)
    }

    override fun onSupportNavigateUp() = navController.navigateUp(appBarConfiguration)
}

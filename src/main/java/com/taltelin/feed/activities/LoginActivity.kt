package com.taltelin.feed.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import app.databinding.ToolbarBinding
import app.injection.LoginBaseActivity
import app.injection.ProgressHost
import app.util.DateFormatter
import com.taltelin.feed.R

class LoginActivity : LoginBaseActivity(), ProgressHost {
    private val navController by lazy {
        DateFormatter.findNavController(this).apply {
            setGraph(R.navigation.nav_login, intent.extras)
        }
    }
    private val appBarConfiguration = AppBarConfiguration(setOf(R.id.login))
    private lateinit var binding: ToolbarBinding

    override suspend fun showProgress() = binding.progressBar.show()

    override suspend fun hideProgress() = binding.progressBar.hide()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frame)
        setSupportActionBar(binding.toolbarActivity)
        binding.toolbarActivity.setupWithNavController(navController, appBarConfiguration)
        title = ""
    }

    override fun onStart() {
        super.onStart()
        binding.progressBar.visibilityAfterHide = View.GONE
    }

    override fun onSupportNavigateUp() = navController.navigateUp(appBarConfiguration)
}

// Stand-in for Firebase Remote Config's Kotlin extensions (the SDK needs Google's servers): only the
// members the app calls. There is one instance for the running application.
package com.google.firebase.remoteconfig.ktx

import android.app.ActivityThread
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

private var instance: FirebaseRemoteConfig? = null

val Firebase.remoteConfig: FirebaseRemoteConfig
    @Synchronized get() {
        val application = ActivityThread.currentApplication()
        return instance?.takeIf { it.context === application }
            ?: FirebaseRemoteConfig(application).also { instance = it }
    }

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings().apply(init)

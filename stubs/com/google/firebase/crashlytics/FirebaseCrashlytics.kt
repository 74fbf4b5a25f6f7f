// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics; the SDK needs Google's servers
// and the app's Firebase project configuration): recorded exceptions are written to the log instead
// of being uploaded.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.e("FirebaseCrashlytics", "non-fatal exception", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

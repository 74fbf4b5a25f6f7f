// Stand-in for Firebase Remote Config's settings (the SDK needs Google's servers): only the members
// the app calls.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings {
    var minimumFetchIntervalInSeconds: Long = 0
}

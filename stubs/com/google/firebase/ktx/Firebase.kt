// Stand-in for the Firebase SDK's Firebase object (com.google.firebase.ktx; the SDKs need Google's
// servers): the receiver the ktx extension properties hang on.
package com.google.firebase.ktx

object Firebase

// Stand-in for com.google.firebase:firebase-crashlytics-ktx (not served here): the Kotlin
// extension that reaches the served FirebaseCrashlytics instance from the Firebase entry point.
@file:JvmName("FirebaseCrashlyticsKt")

package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

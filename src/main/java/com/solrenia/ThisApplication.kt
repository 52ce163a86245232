/*
 * Sets up process-wide state at start: the static instance, Firebase, the analytics tracker, and
 * the installation id, which is stored in preferences when the async request succeeds.
 */
package com.solrenia

import android.app.Application
import android.content.Context
import analytics.Analytics
import analytics.CompositeTracker
import analytics.FirebaseListener
import app.massage.BuildFlags
import app.massage.PrefsStore
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations

class ThisApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Runs before the FirebaseAnalytics and FirebaseInstallations calls below, which use the
        // default Firebase app.
        FirebaseApp.initializeApp(this)
        Analytics.INSTANCE.setTracker(
            CompositeTracker(BuildFlags.instance.isProd(), FirebaseListener(FirebaseAnalytics.getInstance(this)))
        )
        FirebaseInstallations.getInstance().id.addOnSuccessListener { PrefsStore.instance.setFirebaseInstallId(it) }
    }

    companion object {
        lateinit var instance: ThisApplication
            private set

        /**
         * Reading this before onCreate assigns instance throws, because instance is lateinit.
         */
        val appContext: Context
            get() = instance.applicationContext
    }
}

package com.solrenia

import android.app.Application
import android.content.Context

class ThisApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: ThisApplication
            private set

        val appContext: Context
            get() = instance.applicationContext
    }
}

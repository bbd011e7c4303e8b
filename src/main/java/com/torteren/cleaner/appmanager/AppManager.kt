package com.torteren.cleaner.appmanager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import billing.PurchaseContext
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The Application: holds the app-wide preferences, context, purchase context and analytics that
 * every screen reads. The purchase context is published by the screen that creates it.
 */
class AppManager : Application() {
    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        preferences = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
        analytics = FirebaseAnalytics.getInstance(this)
    }

    companion object {
        @JvmField
        var preferences: SharedPreferences? = null

        @JvmField
        var context: Context? = null

        @JvmField
        var purchaseContext: PurchaseContext? = null

        @JvmField
        var analytics: FirebaseAnalytics? = null
    }
}

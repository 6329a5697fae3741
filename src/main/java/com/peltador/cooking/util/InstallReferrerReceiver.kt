/*
 * Handles an incoming broadcast by getting the analytics manager from the application's Hilt entry
 * point and passing it the context and intent to report an install.
 */
package com.peltador.cooking.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peltador.analytics.AnalyticsManager
import dagger.hilt.EntryPoints
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer

class InstallReferrerReceiver : BroadcastReceiver() {
    lateinit var analyticsManager: AnalyticsManager

    override fun onReceive(context: Context, intent: Intent) {
        val dependencyContainer =
            EntryPoints.get(context.applicationContext, CookingEntryPoint::class.java) as DependencyContainer
        // The field is set again on each broadcast, so it holds a value only after onReceive has
        // run.
        analyticsManager = dependencyContainer.analyticsManager.get()
        // The install report is queued for the analytics processors that report installs.
        analyticsManager.reportInstall(context, intent)
    }
}

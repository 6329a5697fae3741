package com.peltador.cooking.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peltador.cooking.integrations.analytics.AnalyticsManager
import unnamed.ActionDispatcher2
import unnamed.AppComponent
import unnamed.ComposeHelpers5
import unnamed.ContentHelper
import unnamed.DependencyContainer

class InstallReferrerReceiver : BroadcastReceiver() {
    lateinit var analyticsManager: AnalyticsManager

    override fun onReceive(context: Context, intent: Intent) {
        // The receiver takes no constructor arguments, so its dependencies are looked up from the
        // application entry point on each broadcast.
        val dependencyContainer =
            ContentHelper.getEntryPoint(context, AppComponent::class.java) as DependencyContainer
        analyticsManager = dependencyContainer.analyticsManagerProvider.get()
        // The install report is queued for the analytics processor and dropped when its buffer is full.
        if (analyticsManager.taskChannel.trySend(ActionDispatcher2(2, context, intent)).isFailure) {
            // trySend never suspends, so onReceive does not wait on the processor; a rejected
            // report is only logged.
            ComposeHelpers5.logError(
                "AnalyticsManager.reportInstall: dropped install report \u2014 processor task channel buffer is full",
                "AnalyticsManager.reportInstall: dropped install report \u2014 processor task channel buffer is full",
            )
        }
    }
}

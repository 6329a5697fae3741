package com.peltador.cooking.navigation.fragments

import androidx.fragment.app.Fragment
import unnamed.AnalyticsTrackerProvider
import unnamed.ScreenAnalyticsTracker

/** A tablet is a device at least 600dp wide in its narrower direction. */
fun Fragment.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

/** The application's analytics as this fragment reports them. */
fun Fragment.buildApplicationComponent(): AnalyticsTrackerProvider {
    val tracker = ScreenAnalyticsTracker(isTablet())
    return object : AnalyticsTrackerProvider {
        override val analyticsTracker: ScreenAnalyticsTracker = tracker
    }
}

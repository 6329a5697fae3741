/*
 * On each activity resume, when enabled, launches a coroutine in the purchase manager's scope that
 * asks it to show an in-app message for that activity.
 */
package com.peltador.android.subauth.core.purchase

import android.app.Activity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityLifecycleCallbacksAdapter

class InAppMessageLifecycleCallbacks(
    private val purchaseManager: SubauthPurchaseManager,
    private val inAppEnabled: Boolean,
) : ActivityLifecycleCallbacksAdapter {
    /**
     * Most recent launch, cancelled by the next resume; null until the first enabled resume.
     */
    private var resumeJob: Job? = null
    override fun onActivityResumed(activity: Activity) {
        if (!inAppEnabled) return
        // Cancel the display started by a previous resume before starting a new one.
        resumeJob?.cancel()
        resumeJob =
            purchaseManager.scope.launch {
                purchaseManager.showInAppMessage(activity)
            }
    }
}

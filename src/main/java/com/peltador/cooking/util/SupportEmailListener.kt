/*
 * Tracks the resumed activity through lifecycle callbacks and opens a support email from it for
 * each support email request the client emits. Collection starts at construction in the given
 * scope, with upstream work moved to viewModelOptions by flowOn. Each request uses the Settings2
 * reason and the current session id.
 */
package com.peltador.cooking.util

import android.app.Activity
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ActivityLifecycleListener
import unnamed.RumSessionIdProvider
import unnamed.SupportEmailHelperFactory
import unnamed.TokenStringProvider

class SupportEmailListener(
    client: CookingSubAuthClient,
    supportEmailHelperFactory: SupportEmailHelperFactory,
    rumSessionIdProvider: RumSessionIdProvider,
    viewModelOptions: CoroutineContext,
    val scope: CoroutineScope,
    val userIdProvider: TokenStringProvider
) : ActivityLifecycleListener {
    /**
     * Volatile because lifecycle callbacks write this while the flow collector reads it, possibly
     * on another thread. The weak reference lets the activity be collected.
     */
    @Volatile
    var currentActivity: WeakReference<Activity>? = null

    init {
        // Each request opens the support email from the currently resumed activity, if any.
        client.supportEmailRequests().flowOn(viewModelOptions).onEach {
                // A request that arrives while no activity is resumed, or after the activity was
                // collected, is silently dropped.
                currentActivity?.get()?.let {
                    val supportEmailComposer = supportEmailHelperFactory.create(it)
                    supportEmailComposer.sendEmail(
                        client,
                        SupportEmailReason.Settings2,
                        userIdProvider.invoke(),
                        rumSessionIdProvider.sessionId()
                    )
                }
            }.launchIn(scope)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared on pause so requests are not sent from an activity that is no longer in the
        // foreground.
        currentActivity = null
    }
}

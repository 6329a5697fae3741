package com.peltador.android.bugreporting

import android.os.Bundle
import javax.inject.Inject
import unnamed.ActivityComponentManager
import unnamed.BugReportingContent
import unnamed.ComponentActivity
import unnamed.ComposeContentSetter
import unnamed.ContextAvailableListener
import unnamed.GeneratedComponentHolder
import unnamed.NetworkStatus
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewUtils

/**
 * Shows the bug report screen and keeps its own component manager, created on first use and shared
 * by every caller.
 */
class BugReportingActivity : ComponentActivity(), GeneratedComponentHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a manager that another thread
     * has already published.
     */
    @Volatile
    var activityComponentManager: ActivityComponentManager? = null

    @Inject
    lateinit var networkStatus: NetworkStatus

    val componentManagerLock = Any()

    var injected = false

    init {
        // Registered in the constructor so the listener is attached before the activity's context
        // becomes available.
        addOnContextAvailableListener(ContextAvailableListener(this, 2))
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelFactory
        get() = ViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The manager is notified only after super.onCreate has run, inside
     * createWithComponentManager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        createWithComponentManager(savedInstanceState)
        // Let the content draw behind the system bars.
        ViewUtils.setDecorFitsSystemWindows(window, false)
        ComposeContentSetter.setContent(
            this,
            androidx.compose.runtime.internal.a(1071608649, BugReportingContent(this, 0), true),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager hears of destruction only after the base activity has finished its own
        // teardown.
        componentManager().onActivityDestroyed()
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating a manager.
     */
    override fun componentManager(): ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    fun createWithComponentManager(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onActivityCreated()
    }
}

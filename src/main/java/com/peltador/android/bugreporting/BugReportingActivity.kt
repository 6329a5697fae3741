/*
 * Hosts the bug-reporting screen. When a context first becomes available it fills networkStatus
 * from the application's entry point, and it builds one ActivityComponentImpl per activity behind
 * a double-checked lock on first request. View models come through that component's factory.
 * onCreate lets the window draw edge to edge and sets the Compose content BugReportingContent,
 * passing the activity itself.
 */
package com.peltador.android.bugreporting

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import unnamed.ActivityComponentImpl
import unnamed.BugReportingContent
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.NetworkStatus

class BugReportingActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a manager written by another
     * thread; stays null until componentManager is first called.
     */
    @Volatile
    var activityComponentManager: GeneratedComponentManager<Any>? = null

    @Inject
    lateinit var networkStatus: NetworkStatus

    /**
     * Monitor used only for the second null check in componentManager, so at most one manager is
     * ever stored.
     */
    val componentManagerLock = Any()

    /**
     * The flag is set before the lookup, so if the lookup throws, a later callback does not retry
     * it.
     */
    var injected = false

    init {
        // Registered in the constructor so the listener is attached before the activity's context
        // becomes available; the fields are injected from the app's graph once.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                // The entry point is cast to DependencyContainer, which throws ClassCastException
                // if the object is anything else; get() is called now and only its result is kept.
                networkStatus = (EntryPoints.get(applicationContext, CookingEntryPoint::class.java) as DependencyContainer).networkStatus.get()
            }
        }
    }

    /**
     * Goes through componentManager(), so the first call here also creates the manager.
     */
    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /** The view model comes from the activity component (Hilt's factory over ViewModelComponentImpl). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate dispatches the context-available callbacks, so networkStatus is assigned
        // once this returns and must not be read before it.
        super.onCreate(savedInstanceState)
        // Let the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            BugReportingContent(this)
        }
    }

    /**
     * Double-checked locking: the fast path skips the lock once a manager exists, and the re-check
     * inside the lock stops two threads that both saw null from creating two managers.
     */
    override fun componentManager(): GeneratedComponentManager<Any> {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    // by lazy defers building ActivityComponentImpl until the manager's
                    // generatedComponent() is first called, and every later call returns that same
                    // instance.
                    val component by lazy {
                        ActivityComponentImpl(EntryPoints.get(application, CookingEntryPoint::class.java) as DependencyContainer, this)
                    }
                    activityComponentManager = GeneratedComponentManager { component }
                }
            }
        }
        // Non-null here, because every path above either found a manager or stored one.
        return activityComponentManager!!
    }
}

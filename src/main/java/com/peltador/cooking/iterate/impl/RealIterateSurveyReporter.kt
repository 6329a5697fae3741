package com.peltador.cooking.iterate.impl

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.seldalio.iterate.b
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.Secrets
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.CommentStateHolder
import unnamed.CoroutineScopeOwner
import unnamed.ErrorLogger
import unnamed.IterateEvent
import unnamed.LifecycleHelper
import unnamed.ScreenViewTracker
import unnamed.TraitsMapper
import unnamed.launchInContext

class RealIterateSurveyReporter(
    private val context: Context,
    private val traitsProvider: CommentStateHolder,
    private val lifecycleService: LifecycleHelper,
    scope: CoroutineScopeOwner
) : ScreenViewTracker {
    private val pendingSurveys = ConcurrentHashMap<String, Boolean>()

    private val readyState = MutableStateFlow(false)

    init {
        // Runs the reset-and-init sequence at construction, so readiness starts false.
        dismiss()
        // Forward user traits to Iterate whenever they change, once the SDK is ready.
        scope.launchInContext {
            traitsProvider.stateFlow
                .onEach {
                    ErrorLogger.log("iterate user traits: %s", it.toMap())
                    // Changes arriving while not ready are only logged, and this collector does
                    // not resend them when readiness changes.
                    if (readyState.value) {
                        b.d(it.toMap())
                    }
                }
                .launchIn(this)
        }
    }

    override fun show(
        event: IterateEvent,
        fragmentManager: FragmentManager,
        context: PageContext
    ) {
        val traits = TraitsMapper(traitsProvider.state, context, event).toMap()
        ErrorLogger.log("sending iterate event ${event.name}: $traits")
        b.g(event.name, fragmentManager, traits)
    }

    override fun shouldShow(event: IterateEvent): Boolean {
        var currentValue = false
        // compute always stores a non-null value, so a name returns false on its first call and
        // true on every later call.
        pendingSurveys.compute(event.name) { _, flag ->
            (flag != null).also { currentValue = it }
        }
        return currentValue
    }

    override fun dismiss() {
        ErrorLogger.log("iterate resetAndInit")
        b.f()
        // Cleared before re-initializing so trait changes are not forwarded until the init
        // callback below marks readiness again.
        readyState.value = false
        b.e(context, Secrets.ITERATE_API_KEY.value) {
            readyState.value = true
        }
    }
}

package com.peltador.cooking.iterate.impl

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.seldalio.iterate.Iterate
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.Secrets
import androidx.lifecycle.Lifecycle
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CommentStateHolder
import unnamed.IterateEvent
import unnamed.Logger
import unnamed.PageContextViewModel
import unnamed.PageContextViewModelFactory
import unnamed.SurveyReporter
import unnamed.SurveyTrigger
import unnamed.SurveyTarget
import unnamed.TraitsMapper

class RealIterateSurveyReporter(
    private val context: Context,
    private val traitsProvider: CommentStateHolder,
    private val lifecycleService: Lifecycle,
    scope: CoroutineScope
) : SurveyReporter {
    private val pendingSurveys = ConcurrentHashMap<String, Boolean>()

    private val readyState = MutableStateFlow(false)

    init {
        // Runs the reset-and-init sequence at construction, so readiness starts false.
        resetAndInit()
        // Forward user traits to Iterate whenever they change, once the SDK is ready.
        scope.launch {
            traitsProvider.stateFlow
                .combine(readyState) { traits, ready -> traits to ready }
                .onEach { (traits, ready) ->
                    Logger.info("iterate user traits: %s", traits.toMap())
                    // Changes arriving while not ready are only logged; the latest traits are
                    // sent once readiness turns true.
                    if (ready) {
                        Iterate.identify(traits.toMap())
                    }
                }
                .launchIn(this)
        }
    }

    fun show(
        event: IterateEvent,
        fragmentManager: FragmentManager,
        context: PageContext
    ) {
        val traits = TraitsMapper(traitsProvider.state, context, event).toMap()
        Logger.log("sending iterate event ${event.name}: $traits")
        Iterate.sendEvent(event.name, fragmentManager, traits)
    }

    /** The splash screen's survey is the app-open one, shown when shouldShow lets it through. */
    override fun show(target: SurveyTarget, fragmentManager: FragmentManager, pageContext: PageContext) {
        val event = IterateEvent.AppOpenEvent.instance
        if (shouldShow(event)) {
            show(event, fragmentManager, pageContext)
        }
    }

    /** A visit's event goes out with the page context of the fragment's activity. */
    override fun report(fragment: Fragment, trigger: SurveyTrigger) {
        val activity = fragment.requireActivity()
        val pageContext = ViewModelProvider(activity, PageContextViewModelFactory(activity))[PageContextViewModel::class.java].pageContext
        show(trigger.event, fragment.childFragmentManager, pageContext)
    }

    fun shouldShow(event: IterateEvent): Boolean {
        var currentValue = false
        // compute always stores a non-null value, so a name returns true on its first call and
        // false on every later call.
        pendingSurveys.compute(event.name) { _, flag ->
            (flag == null).also { currentValue = it }
        }
        return currentValue
    }

    fun resetAndInit() {
        Logger.log("iterate resetAndInit")
        Iterate.reset()
        // Cleared before re-initializing so trait changes are not forwarded until the init
        // callback below marks readiness again.
        readyState.value = false
        Iterate.init(context, Secrets.ITERATE_API_KEY.value()) {
            readyState.value = true
        }
    }
}

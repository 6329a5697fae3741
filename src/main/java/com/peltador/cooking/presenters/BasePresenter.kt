/*
 * start and stop flip an atomic state between STOPPED and STARTED. The scope is built on first
 * access and cached. A successful stop cancels it and clears the cache, so the next access builds
 * a fresh scope.
 */
package com.peltador.cooking.presenters

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus

/**
 * Base presenter with a started/stopped state and a lazily created coroutine scope that is named after
 * the presenter class and cancelled when the presenter stops.
 */
abstract class BasePresenter {

    /**
     * The main dispatcher, which job returns unless a subclass overrides it.
     */
    private val parentJob: CoroutineContext = Dispatchers.Main

    protected open val job: CoroutineContext
        get() = parentJob

    private val state = AtomicReference(State.STOPPED)

    private var scopeHolder: CoroutineScope? = null

    protected val scope: CoroutineScope
        get() = scopeHolder ?: (CoroutineScope(SupervisorJob() + job) + CoroutineName(javaClass.simpleName))
            .also { scopeHolder = it }

    val isStarted: Boolean
        get() = state.get() == State.STARTED

    open fun start() {
        // Moves only from STOPPED to STARTED, so a repeated start changes nothing.
        state.compareAndSet(State.STOPPED, State.STARTED)
    }

    open fun stop() {
        // The scope is cancelled only on the winning transition, so a second stop does nothing.
        if (state.compareAndSet(State.STARTED, State.STOPPED)) {
            scopeHolder?.coroutineContext?.cancel()
            scopeHolder = null
        }
    }

    internal enum class State { STARTED, STOPPED }
}

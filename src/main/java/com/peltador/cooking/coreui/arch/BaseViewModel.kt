package com.peltador.cooking.coreui.arch

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope as lifecycleScope

/**
 * Holds UI state in a state flow, exposes it read-only and runs submitted actions in the view
 * model scope (the lifecycle scope on the given dispatcher). An action that throws reaches onError.
 * BaseViewModel.java is its compiled Java form, which the Kotlin view models cannot extend (left-out/features.txt).
 */
abstract class BaseViewModel<S, A>(
    initialState: S,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    val stateFlow: MutableStateFlow<S> = MutableStateFlow(initialState)

    val readOnlyState: StateFlow<S> = stateFlow.asStateFlow()

    /** Built on first use, so it is cancelled with the view model. */
    val viewModelScope: CoroutineScope by lazy {
        CoroutineScope(lifecycleScope.coroutineContext + dispatcher)
    }

    abstract suspend fun processAction(action: A)

    abstract fun onError(throwable: Throwable)

    /** Returns at once; each action runs in its own launched coroutine. */
    fun submitAction(action: A) {
        viewModelScope.launch {
            try {
                processAction(action)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                onError(t)
            }
        }
    }
}

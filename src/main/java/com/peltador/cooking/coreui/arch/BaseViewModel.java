/*
 * Holds a screen's UiState in a mutable state flow and exposes it through a read-only view. It
 * accepts each UiAction by launching a coroutine on a view-model scope that is built lazily;
 * subclasses supply processAction and onError.
 */
package com.peltador.cooking.coreui.arch;

import kotlinx.coroutines.flow.b0;

import unnamed.ComposableLambdaFactory;
import unnamed.ContinuationHandle;
import unnamed.CoroutineUtils;
import unnamed.DispatcherDefaults;
import unnamed.LazyHolder;
import unnamed.ReadOnlyStateView;
import unnamed.ReadableState;
import unnamed.TaskDispatcher;
import unnamed.TaskScope;
import unnamed.UiAction;
import unnamed.UiState;
import unnamed.ViewModelBase;
import unnamed.ViewModelLazyInitializer;

public abstract class BaseViewModel extends ViewModelBase {
    public final b0 stateFlow;
    public final TaskDispatcher dispatcher;

    public final ReadOnlyStateView readOnlyState;

    public final LazyHolder deferredInit;
    public final LazyHolder viewModelScopeLazy;

    public abstract Object processAction(UiAction action, ContinuationHandle continuation);

    public abstract void onError(Throwable throwable);

    public BaseViewModel(UiState initialState, TaskDispatcher dispatcher) {
        // getClass() throws NullPointerException for a null dispatcher before any field is set.
        dispatcher.getClass();
        this.dispatcher = dispatcher;

        this.stateFlow = ComposableLambdaFactory.newState(initialState);
        this.readOnlyState = new ReadOnlyStateView(this.stateFlow);

        // Each lazy runs its ViewModelLazyInitializer, chosen by the 0 or 1 argument, only on the
        // first getValue call.
        this.deferredInit = kotlin.a.b(new ViewModelLazyInitializer(this, 0));
        this.viewModelScopeLazy = kotlin.a.b(new ViewModelLazyInitializer(this, 1));
    }

    public BaseViewModel(UiState initialState) {
        this(initialState, DispatcherDefaults.standard);
    }

    public final b0  getStateFlow() {
        return this.stateFlow;
    }

    public final ReadableState getReadOnlyState() {
        return this.readOnlyState;
    }

    public final TaskScope getViewModelScope() {
        return (TaskScope) this.viewModelScopeLazy.getValue();
    }

    public final void submitAction(UiAction action) {
        // Null check as in the constructor. The caller returns right after the launch, without
        // waiting for the action's coroutine.
        action.getClass();
        CoroutineUtils.launch(this.getViewModelScope(), null, null, new BaseViewModel$submitAction$1(this, action, null), 3);
    }
}

/*
 * Holds a string state flow starting at "ALL" and exposes it read-only through getResult; setError
 * is the only method that writes to it.
 */
package com.peltador.android.comments.mvi.comments.viewmodel;

import kotlinx.coroutines.flow.StateFlowImpl;

import unnamed.LayoutUtils;
import unnamed.ReadOnlyStateFlow;
import unnamed.ResultHolder;

public final class TabSelectionState implements ResultHolder {
    public final StateFlowImpl error = LayoutUtils.createStateFlow("ALL");
    public final ReadOnlyStateFlow flow = kotlinx.coroutines.flow.a.b(error);

    @Override // unnamed.ResultHolder
    public final ReadOnlyStateFlow getResult() {
        return this.flow;
    }

    @Override // unnamed.ResultHolder
    public final void setError(String str) {
        // A null string throws here before the flow is touched.
        str.getClass();
        StateFlowImpl stateFlowVar = (StateFlowImpl) this.error;
        stateFlowVar.getClass();
        stateFlowVar.k(null, str);
    }



}

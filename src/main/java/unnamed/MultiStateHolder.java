/*
 * Holds one of two state layouts picked by kind. Every kind except 1 keeps a current PageState, a
 * second PageState and a list of PageStates, and clone deep-copies these for kind 0. Kind 1 keeps
 * a lock, a state flow and a paging AccessorState, which updateState mutates and then republishes
 * as load states.
 */
package unnamed;

import androidx.paging.AccessorState;
import androidx.paging.LoadType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class MultiStateHolder {
    public final int kind;
    public Object primary;
    public Object secondary;
    public final Object store;

    public MultiStateHolder(PageState initialState) {
        this.kind = 0;
        this.primary = initialState;
        this.secondary = initialState.clone();
        this.store = new ArrayList();
    }

    /**
     * Only 1 picks the paging layout. Every other value, including 0, starts both PageStates as
     * ("", 0L, null) with an empty list, while kind still records i.
     */
    public MultiStateHolder(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.primary = new ReentrantLock();
                this.secondary = LayoutUtils.createStateFlow(androidx.paging.f.f);
                this.store = new AccessorState<>();
                return;
            default:
                this.primary = new PageState("", 0L, null);
                this.secondary = new PageState("", 0L, null);
                this.store = new ArrayList();
                return;
        }
    }

    /**
     * Works only for the kind 1 layout, because store, primary and secondary are cast to the
     * paging types. The function runs and the new load states are pushed while the lock is held,
     * so concurrent calls publish whole updates; the function's result is returned.
     */
    public Object updateState(Function1 function1) {
        AccessorState accessorState = (AccessorState) this.store;
        function1.getClass();
        ReentrantLock reentrantLock = (ReentrantLock) this.primary;
        try {
            reentrantLock.lock();
            Object invoke = function1.invoke(accessorState);
            StateFlowImpl stateFlowImpl = (StateFlowImpl) this.secondary;
            androidx.paging.e refresh = accessorState.b(LoadType.REFRESH);
            androidx.paging.e append = accessorState.b(LoadType.APPEND);
            androidx.paging.e prepend = accessorState.b(LoadType.PREPEND);
            androidx.paging.f loadStates = new androidx.paging.f(refresh, prepend, append);
            stateFlowImpl.getClass();
            stateFlowImpl.k(null, loadStates);
            return invoke;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 0:
                // The one-argument constructor clones the cloned primary again for secondary, and
                // each list entry is cloned as well.
                MultiStateHolder multiStateHolder = new MultiStateHolder(((PageState) this.primary).clone());
                ArrayList arrayList = (ArrayList) this.store;
                ArrayList arrayList2 = (ArrayList) multiStateHolder.store;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((PageState) it.next()).clone());
                }
                return multiStateHolder;
            default:
                // Other kinds use Object.clone, which throws CloneNotSupportedException here
                // because the class does not implement Cloneable.
                return super.clone();
        }
    }
}

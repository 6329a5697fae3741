/*
 * A PipCallbacks subclass that reports a fixed index: each onEventM call ignores its two longs and
 * string and passes the index given at construction to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionChangeListener extends PipCallbacks {
    public final int index;
    public final Function1<Integer, Unit> onIndexChanged;

    public PositionChangeListener(int i, Function1<? super Integer, Unit> function1) {
        super();
        function1.getClass();
        this.index = i;
        this.onIndexChanged = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final void onEventM(long j, long j2, String str) {
        // A null string throws NullPointerException here before the callback runs.
        str.getClass();
        Integer integer = this.index;
        this.onIndexChanged.invoke(integer);
    }
}

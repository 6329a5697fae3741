/*
 * Returns one of five fixed results chosen by the index given at construction: null for 0,
 * Boolean.TRUE for 1, Helpers.Default.instance for 2, a fixed message string for 3, and a new
 * IntHolder holding 0 for anything else. Negative indexes also fall to the IntHolder case.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedFactory implements Function0 {
    public final int index;

    public IndexedFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                StateFactory stateFactory = StateDefaults.stateFactory;
                return null;
            case 1:
                float gestureDefault = androidx.compose.foundation.gestures.f.a;
                return Boolean.TRUE;
            case 2:
                return Helpers.Default.instance;
            case 3:
                return "creating new UserStateManager";
            default:
                return new IntHolder(0);
        }
    }
}

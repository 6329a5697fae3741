/*
 * Defers an offset lookup: when invoked, it passes the stored offset to d on the object reached
 * through selectionState.d.b_3 and returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectionOffsetProvider2 implements Function0 {

    public final androidx.compose.foundation.text.selection.a selectionState;
    public final int offset;

    public SelectionOffsetProvider2(androidx.compose.foundation.text.selection.a state, int offset) {
        this.selectionState = state;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return this.selectionState.d.b_3.d(this.offset);
    }
}

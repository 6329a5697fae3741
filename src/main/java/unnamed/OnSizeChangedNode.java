/*
 * Reports size changes to onSizeChanged: setTimeout forwards a packed value only when
 * PackedValue.areEqual finds it differs from lastSize.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnSizeChangedNode extends androidx.compose.ui.b.c implements TimedCallback {
    public final boolean enabled = true;
    public long lastSize;
    public Function1<? super PackedValue, Unit> onSizeChanged;

    public OnSizeChangedNode(Function1<? super PackedValue, Unit> function1) {
        this.onSizeChanged = function1;
        // initial value that no reported size matches, so the first one is always delivered
        this.lastSize = -9223372034707292160L;
    }

    @Override
    public final boolean T1() {
        return this.enabled;
    }

    @Override
    public final void setTimeout(long j) {
        // The callback runs before lastSize is updated, so if it throws, the same value is
        // delivered again on the next call.
        if (!PackedValue.areEqual(this.lastSize, j)) {
            this.onSizeChanged.invoke(new PackedValue(j));
            this.lastSize = j;
        }
    }
}

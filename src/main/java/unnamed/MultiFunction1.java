/*
 * Packs four unrelated one-argument functions, chosen by kind. Kind 0 builds an
 * androidx.compose.ui.text.font.k from an Integer. Kind 1 ignores its SnapshotIdSet and returns
 * Unit. Kind 2 unpacks a PackedOffset into an IntPair. Any other kind returns a StateHolder6's
 * state.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiFunction1 implements Function1 {
    public final int kind;

    public MultiFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Object companion = androidx.compose.ui.text.font.k.c;
                int value = (Integer) obj;
                return new androidx.compose.ui.text.font.k(value);
            case 1:
                SnapshotIdSet snapshotIdSet = (SnapshotIdSet) obj;
                return Unit.INSTANCE;
            case 2:
                long j = ((PackedOffset) obj).packedValue;
                // The high 32 bits become the first int and the low 32 bits the second, so packed
                // 0x0000000300000005 gives (3, 5).
                return new IntPair((int) (j >> 32), (int) (4294967295L & j));
            default:
                return ((StateHolder6) obj).state;
        }
    }
}

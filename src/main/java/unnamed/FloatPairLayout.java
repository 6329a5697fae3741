/*
 * Layout parameters holding an optional start and end Pair; a bit mask in the constructor can
 * force either one to null.
 */
package unnamed;

import kotlin.Pair;

public final class FloatPairLayout extends BaseLayoutParams {
    public final Pair start;
    public final Pair end;

    public FloatPairLayout() {
        // Mask 14 leaves bit 1 clear, so start keeps Pair(0, 0); bit 2 is set, so end is null.
        this(new Pair(0.0F, 0.0F), null, 14);
    }

    // Each set bit of i replaces the matching argument with null.
    public FloatPairLayout(Pair pair, Pair pair2, int i) {
        Pair first;
        if ((i & 1) != 0) {
            first = null;
        } else {
            first = pair;
        }
        Pair second;
        if ((i & 2) != 0) {
            second = null;
        } else {
            second = pair2;
        }
        this.start = first;
        this.end = second;
    }
}

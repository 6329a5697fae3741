/*
 * A zero-argument function whose kind picks the result: kind 0 gives the string "resuming", and
 * any other kind gives a PackedOffset of 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResumingStateSupplier implements Function0 {
    public final int kind;

    public ResumingStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "resuming";
            default:
                return new PackedOffset(0L);
        }
    }
}

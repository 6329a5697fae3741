/*
 * Forwards each received int to the holder's component as R(1, 19, n), and drops it without a call
 * while the component's X field is true.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntSignalConsumer implements IntConsumer {
    public final AdsComponentHolder owner;

    public IntSignalConsumer(AdsComponentHolder outerClass) {
        this.owner = outerClass;
    }

    @Override
    public final void accept(int n) {
        com.google.android.gms.internal.ads.zf component = this.owner.component;
        if (component.X) {
            return;
        }
        component.R(1, 19, n);
    }
}

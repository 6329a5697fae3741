/*
 * Dispatches an accepted AdEventListener to one of two no-argument callbacks chosen by kind: kind
 * 0 calls onFirstEvent, and every other kind calls onSecondEvent. The one-argument constructor
 * gives kind 0 and the two-argument one gives kind 1.
 */
package unnamed;

import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.g1;
import com.google.android.gms.internal.ads.zf;

public final class ActionDispatcher2 implements ValueConsumer {
    public final int kind;
    public final bg target;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        bg bgVar = this.target;
        // A value that is not an AdEventListener fails this cast with ClassCastException before
        // any callback runs.
        AdEventListener listener = (AdEventListener) obj;
        switch (i) {
            case 0:
                int i2 = zf.e0;
                AdEventSource source = bgVar.o;
                listener.onFirstEvent();
                return;
            default:
                int i3 = zf.e0;
                g1 g1Var = bgVar.a;
                listener.onSecondEvent();
                return;
        }
    }

    public ActionDispatcher2(bg bgVar, int i) {
        this.kind = 1;
        this.target = bgVar;
    }

    public ActionDispatcher2(bg bgVar) {
        this.kind = 0;
        this.target = bgVar;
    }
}

/*
 * Runnable that holds three untyped objects and dispatches on kind. Kind 0 reads data as a Pair of
 * an Integer and a PeriodSource.PeriodId and extra as ChunkInfo, then passes them to a call on the
 * target's outer instance. Every other kind calls AFa1tSDK.f with target, a Context and an Intent.
 * Objects of the wrong type fail with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.appsflyer.internal.AFa1tSDK;

public final class SwitchRunnable implements Runnable {

    public final int kind;

    public final Object target;
    public final Object data;
    public final Object extra;

    public SwitchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
        this.extra = obj3;
    }

    @Override
	public final void run() {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.data;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ((androidx.media3.exoplayer.j.a) obj3).this$0.h.l((Integer) ((Pair) obj2).first, (PeriodSource.PeriodId) ((Pair) obj2).second, (ChunkInfo) obj);
                return;
            default:
                AFa1tSDK.f((AFa1tSDK) obj3, (Context) obj2, (Intent) obj);
                return;
        }
    }
}

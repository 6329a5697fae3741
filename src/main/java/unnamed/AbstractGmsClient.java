/*
 * Abstract subclass that passes all five constructor arguments unchanged to its superclass and
 * adds nothing else, so it must be subclassed.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class AbstractGmsClient extends com.google.android.gms.common.internal.b {
    public AbstractGmsClient(int i, Context context, Looper looper,
            com.google.android.gms.common.internal.b.a connectionCallbacks,
            com.google.android.gms.common.internal.b.b_2 failedListener) {
        super(i, context, looper, connectionCallbacks, failedListener);
    }
}

/*
 * Process-wide single StoredIdLifecycle bound to the paidv1_id and paidv1_creation_time storage
 * keys.
 */
package unnamed;

import android.content.Context;

public final class PaidV1Lifecycle extends StoredIdLifecycle {
    public static PaidV1Lifecycle instance;
    
    public PaidV1Lifecycle(final Context context, final String idKey, final String creationTimeKey, final String tag) {
        super(context, idKey, creationTimeKey, tag);
    }
    
    public static final PaidV1Lifecycle getInstance(final Context context) {
        // Locking on the class means only one instance is created even under concurrent calls; the
        // Context from the first call is the one kept, and later ones are ignored.
        synchronized (PaidV1Lifecycle.class) {
            if (PaidV1Lifecycle.instance == null) {
                PaidV1Lifecycle.instance = new PaidV1Lifecycle(context, "paidv1_id", "paidv1_creation_time", "PaidV1LifecycleImpl");
            }
            return PaidV1Lifecycle.instance;
        }
    }
}

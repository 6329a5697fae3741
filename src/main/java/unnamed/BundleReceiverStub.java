/*
 * Lets one thread block until a remote side delivers a Bundle. setResult stores the bundle and
 * notifies under the lock of the shared AtomicReference. awaitResult waits up to the timeout
 * unless a result has already arrived. extractValue casts the "r" entry to the requested class.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiverStub extends CallbackStub {
    /**
     * Set and read only under the result lock, so a notify that fired before the wait began is not
     * missed.
     */
    public boolean hasResult;
    public final AtomicReference result;

    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
        this.result = new AtomicReference();
    }

    @Override
    public final void setResult(Bundle bundle) {
        synchronized (result) {
            try {
                result.set(bundle);
                hasResult = true;
            } finally {
                result.notify();
            }
        }
    }

    public final Bundle awaitResult(long timeout) {
        synchronized (result) {
            if (!hasResult) {
                try {
                    // If the timeout passes with nothing set, the get below returns null.
                    result.wait(timeout);
                } catch (InterruptedException e) {
                    // An interrupt gives up and returns null, whatever may be stored.
                    return null;
                }
            }
            return (Bundle) result.get();
        }
    }

    public static final Object extractValue(Bundle bundle, Class clazz) {
        if (bundle != null) {
            Object value = bundle.get("r");
            if (value != null) {
                try {
                    return clazz.cast(value);
                } catch (ClassCastException e) {
                    Log.w("AM", "Unexpected object type. Expected, Received: " + clazz.getCanonicalName() + ", "
                            + value.getClass().getCanonicalName(), e);
                    // The mismatch is logged with both class names and then rethrown; a null
                    // bundle or missing key gives null instead.
                    throw e;
                }
            }
        }
        return null;
    }
}

/*
 * Runnable that, when run, asks the feature for a context covering the captured keys and passes it
 * to the callback along with a writer built from that same context; it does nothing unless the
 * feature's check passes.
 */
package unnamed;

import com.datadog.android.core.internal.SdkFeature;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeatureWriteContextRunnable implements Runnable {

    public final SdkFeature feature;
    public final Set keys;
    public final Function2 callback;

    public FeatureWriteContextRunnable(SdkFeature feature, Set keys, Function2 callback) {
        this.feature = feature;
        this.keys = keys;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Set keys = this.keys;
        Function2 callback = this.callback;
        SdkFeature feature = this.feature;
        // Nothing is read or invoked when this check is false.
        if (feature.a.g.get()) {
            ye2 context = feature.b_3.d(keys);
            Function1 writer = feature.h.c(context);
            callback.invoke(context, writer);
        }
    }
}

/*
 * Supplies a signal either as an already-built empty result or as a ResolverSignalTask run on the
 * executor through the app's ContentResolver, depending on an experiment flag.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverSignalSource implements Sourced {

    public final Executor2 executor;
    public final Context context;
    public ContentResolverSignalSource(Context context, Executor2 executor) {
        this.executor = executor;
        this.context = context;
    }

    @Override  // unnamed.Sourced
    public final BinderSubscription getSource() {
        // The flag value is unboxed, so a null value would throw NullPointerException.
        boolean flag = (Boolean)Settings2.instance.flags.get(ExperimentFlags.contentResolverSignalFlag);
        Executor2 service = this.executor;
        if(!flag) {
            return com.google.android.gms.internal.ads.ab.C(new AfaiSignalWriter(null, false));
        }
        ContentResolver contentResolver0 = this.context.getContentResolver();
        // A missing resolver yields the same empty result as a disabled flag, with no failure.
        if(contentResolver0 == null) {
            return com.google.android.gms.internal.ads.ab.C(new AfaiSignalWriter(null, false));
        }
        ResolverSignalTask task = new ResolverSignalTask(0, contentResolver0);
        return service.submit(task);
    }

    @Override  // unnamed.Sourced
    public final int getSize() {
        return 61;
    }
}

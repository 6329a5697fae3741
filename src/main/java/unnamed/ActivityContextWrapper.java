/*
 * Context wrapper that sends activity launches through the wrapped Activity when there is one, and
 * otherwise through the application context. setBaseContext records the application context, the
 * Activity or null, and the original context. The superclass only ever receives the application
 * context, while system services are still looked up on the original one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper extends MutableContextWrapper {
    public Activity activity;
    public Context appContext;
    public Context baseContext;

    /**
     * Uses startActivityForResult with the fixed request code 236, so the held Activity gets the
     * result; the application-context path cannot return one.
     */
    public final void launchIntent(Intent intent) {
        if (this.activity != null) {
            String valueOf = String.valueOf(intent.getData());
            // The capacity 63 is the length of the fixed text around the URI: 42 characters before
            // it and 21 after.
            MemoryAccessor.logVerbose(new StringBuilder(valueOf.length() + 63).append("Starting activity for result with intent: ").append(valueOf).append(" and requestCode: 236").toString());
            this.activity.startActivityForResult(intent, 236);
            return;
        }
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK (0x10000000) to start an activity;
        // setFlags replaces any flags the caller had already set.
        intent.setFlags(268435456);
        this.appContext.startActivity(intent);
    }

    @Override // android.content.Context, android.content.ContextWrapper
    public final Object getSystemService(String str) {
        return this.baseContext.getSystemService(str);
    }

    @Override // android.content.ContextWrapper
    public final void setBaseContext(Context context) {
        this.appContext = context.getApplicationContext();
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.baseContext = context;
        super.setBaseContext(this.appContext);
    }

    @Override // android.content.Context, android.content.ContextWrapper
    public final void startActivity(Intent intent) {
        Activity activity = this.activity;
        if (activity != null) {
            activity.startActivity(intent);
            return;
        }
        intent.setFlags(268435456);
        this.appContext.startActivity(intent);
    }

    public ActivityContextWrapper(Context context) {
        super(context);
        setBaseContext(context);
    }
}

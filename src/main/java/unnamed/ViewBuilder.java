/*
 * Builder that collects a context, callback and other inputs, then creates a ViewComponent with
 * the fixed host and environment. build passes context, params, callback and adConfig to
 * Checks.requireSet, while view, activity and tag are passed on unchecked and may be null. Only
 * context and callback have setters here, so params and adConfig are assigned through their public
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzgcc;

import java.util.HashMap;
import java.util.Map;

public final class ViewBuilder {
    public final DependencyGraph host;
    public final EnvironmentComponent environment;
    public Context context;
    public View view;
    public Activity activity;
    public String tag;
    public HashMap params;
    public ViewCallback callback;
    public zzgcc adConfig;

    public ViewBuilder(DependencyGraph host, EnvironmentComponent environment) {
        this.host = host;
        this.environment = environment;
    }

    public final ViewBuilder setContext(Context context) {
        // A null context fails right here through getClass rather than later in build.
        context.getClass();
        this.context = context;
        return this;
    }

    public final ViewBuilder setCallback(ViewCallback callback) {
        // A null callback is rejected immediately in the same way.
        callback.getClass();
        this.callback = callback;
        return this;
    }

    public final ViewComponent build() {
        Checks.requireSet(Context.class, this.context);
        Checks.requireSet(Map.class, this.params);
        Checks.requireSet(ViewCallback.class, this.callback);
        Checks.requireSet(zzgcc.class, this.adConfig);
        Context context = this.context;
        View view = this.view;
        Activity activity = this.activity;
        String str = this.tag;
        HashMap hashMap = this.params;
        ViewCallback viewCallback = this.callback;
        return new ViewComponent(this.host, this.environment, context, view, activity, str, hashMap, viewCallback, this.adConfig);
    }
}

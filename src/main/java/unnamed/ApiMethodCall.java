/*
 * Describes one call to be run against a service client: subclasses put the work in doExecute and
 * report the outcome through the TaskCompleter. The final fields record the required features,
 * whether fallback is allowed and a feature version. The nested Builder gathers an execute
 * callback and these settings and turns them into a BuiltMethodCall.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;

public abstract class ApiMethodCall<A extends ServiceApi.Client, ResultT> {
    public final Feature[] features;
    public final boolean fallbackAllowed;
    public final int featureVersion;

    @Deprecated
    public ApiMethodCall() {
        this.features = null;
        this.fallbackAllowed = false;
        this.featureVersion = 0;
    }

    public ApiMethodCall(Feature[] featureArr, boolean autoResolve, int version) {
        this.features = featureArr;
        // Fallback is only allowed when a feature array is given; with null features it stays
        // false even if autoResolve is true.
        this.fallbackAllowed = featureArr != null && autoResolve;
        this.featureVersion = version;
    }

    public static <A extends ServiceApi.Client, ResultT> Builder<A, ResultT> builder() {
        Builder<A, ResultT> builder = new Builder();
        builder.automaticFeatureCheck = true;
        builder.minimumVersion = 0;
        return builder;
    }

    public abstract void doExecute(A client, TaskCompleter<ResultT> taskCompleter) throws RemoteException;

    public static final class Builder<A extends ServiceApi.Client, ResultT> {
        public RemoteCall execute;
        public boolean automaticFeatureCheck;
        public Feature[] features;
        public int minimumVersion;

        public final BuiltMethodCall build() {
            // build() has to come after execute is set, because the check is given execute != null
            // as its condition.
            Checks.require("execute parameter required", this.execute != null);
            return new BuiltMethodCall(this, this.features, this.automaticFeatureCheck, this.minimumVersion);
        }
    }
}

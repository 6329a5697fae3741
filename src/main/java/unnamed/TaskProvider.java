/*
 * Produces one signal future per call, with kind choosing among six behaviors and signalId
 * returning a fixed id; what the three Object fields hold depends on kind. Kinds 1, 3 and 4 submit
 * a callable built around this provider to an executor, kind 2 gathers package details on the
 * spot, and kind 0 and the default chain futures through static k helpers with flag-driven steps.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.k;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskProvider implements SignalSource {

    public final Object source;

    public final Object payload;

    public final Object timer;

    public final int kind;

    /**
     * General constructor: the field types must match the casts produce makes for the chosen kind.
     */
    public TaskProvider(Object source, Object payload, Object timer, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.timer = timer;
    }

    /**
     * Fixes kind 5, which reaches default in both switches: timer is the scheduled executor,
     * payload the executor for the k helpers.
     */
    public TaskProvider(SourceConfig source, ScheduledExecutorService timer,
            DelegatingExecutorService payload) {
        kind = 5;
        this.source = source;
        this.timer = timer;
        this.payload = payload;
    }

    @Override
    public final ResultFuture produce() {
        int i = kind;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Object payload = this.payload;
        Object source = this.source;
        Object timer = this.timer;
        switch (i) {
            case 0:
                // Kind 0: source is a ResultFuture and payload the executor; later steps build on
                // what k.Y returns.
                ResultFuture transformed = k.Y(
                        (ResultFuture) source,
                        SignalTransforms.resultTransform,
                        (Executor) payload);
                BooleanFlag booleanFlag = FlagKeys.signalTimeoutMillis;
                FlagProvider flagProvider = FlagProvider.instance;
                // A positive value bounds the wait with a timeout.
                if (((Integer) flagProvider.flags.get(booleanFlag))
                        .intValue() > 0) {
                    // A flag value of 500 passes 500 milliseconds and the timer to k.V; the flag
                    // map is read once for the test and again for the value.
                    transformed = k.V(
                            transformed,
                            ((Integer) flagProvider.flags.get(booleanFlag)).intValue(),
                            timeUnit,
                            (ScheduledExecutorService) timer);
                }
                // k.T with Throwable.class and errorTransform runs whether or not k.V was applied.
                return k.T(
                        transformed,
                        Throwable.class,
                        SignalTransforms.errorTransform,
                        (Executor) payload);
            case 1:
                // Kinds 1 and 3 differ in the executor field used: source here, payload for kind
                // 3.
                return ((DelegatingExecutorService) source).submitCallable(
                        new ErrorWrapper(
                                16,
                                this));
            case 2:
                // Kind 2: timer is the Context, source the ApplicationInfo whose packageName keys
                // each lookup, and payload a PackageInfo that may be null.
                Context context = (Context) timer;
                String packageName = ((ApplicationInfo) source).packageName;
                PackageInfo packageInfo = (PackageInfo) payload;
                Integer versionCode = packageInfo == null ? null : Integer.valueOf(packageInfo.versionCode);
                String versionName = packageInfo == null ? null : packageInfo.versionName;
                String appLabel = null;
                // A NameNotFoundException from this lookup leaves appLabel null without logging.
                try {
                    HelperState helperState = DebugDialogHelper.state;
                    Context appContext = SharedInstanceHolder.getInstance(context).instance;
                    appLabel = String.valueOf(appContext.getPackageManager().getApplicationLabel(appContext.getPackageManager().getApplicationInfo(packageName, 0)));
                } catch (PackageManager.NameNotFoundException unused) {
                }
                BooleanFlag booleanFlag2 = FlagKeys.installSourceEnabled;
                FlagProvider flagProvider2 = FlagProvider.instance;
                String installingPackageName = null;
                String initiatingPackageName = null;
                // Install-source names are read only when installSourceEnabled is true; otherwise
                // both stay null.
                if (((Boolean) flagProvider2.flags.get(booleanFlag2))) {
                    try {
                        InstallSourceInfo installSourceInfo = context.getPackageManager().getInstallSourceInfo(packageName);
                        if (installSourceInfo != null) {
                            installingPackageName = installSourceInfo.getInstallingPackageName();
                            // TextUtils.isEmpty is true for null and empty, so both cases are
                            // logged and stored as null.
                            if (TextUtils.isEmpty(installingPackageName)) {
                                AdLogger.log("No installing package name found");
                                installingPackageName = null;
                            }
                            initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                            if (TextUtils.isEmpty(initiatingPackageName)) {
                                AdLogger.log("No initiating package name found");
                                initiatingPackageName = null;
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // getInstallSourceInfo throws before either name is set, so both stay null
                        // and the error is reported, not thrown.
                        AdsServices adsServices = AdsServices.instance;
                        adsServices.errorReporter.report("PackageInfoSignalSource.getInstallSourceInfo",
                                e);
                    }
                }
                // The PackageInfoSignal is complete before k.g is called, since this kind does all
                // its work inside produce.
                return k.g(new PackageInfoSignal(
                        versionCode,
                        packageName,
                        versionName,
                        appLabel,
                        installingPackageName,
                        initiatingPackageName));
            case 3:
                return ((DelegatingExecutorService) payload).submitCallable(new ErrorWrapper(
                        29,
                        this));
            case 4:
                return ((DelegatingExecutorService) source).submitCallable(new SourceCallable(
                        3,
                        this));
            default:
                // When sourceSignalEnabled or sourceFetchEnabled is false the result is the same
                // SourceSignal(null, -1, 2), and no executor is passed.
                BooleanFlag booleanFlag3 = FlagKeys.sourceSignalEnabled;
                FlagProvider flagProvider3 = FlagProvider.instance;
                if (((Boolean) flagProvider3.flags.get(booleanFlag3))) {
                    if (!((Boolean) flagProvider3.flags.get(FlagKeys.sourceFetchEnabled))) {
                        return k.g(new SourceSignal(
                                null,
                                -1,
                                2));
                    }
                    // The fetch chain starts from a task completed with null and applies
                    // sourceTransform on the payload executor.
                    ChainedFuture chainedFuture = k.d(ViewDragCallback.completedTask(null));
                    ResultFuture loaded = k.Y(
                            chainedFuture,
                            SignalTransforms.sourceTransform,
                            (DelegatingExecutorService) payload);
                    // Both branches end in k.P with Exception.class and a FallbackFunction bound
                    // to this; only when timeoutEnabled is true does the chain first pass through
                    // k.V with timeoutMillis and the timer.
                    if (!((Boolean) TimeoutFlags.timeoutEnabled.read()).booleanValue()) {
                        return k.P(loaded, Exception.class, new FallbackFunction(
                                6,
                                this), (DelegatingExecutorService) payload);
                    }
                    return k.P(
                            k.V(
                                    loaded,
                                    ((Long) TimeoutFlags.timeoutMillis.read()).longValue(),
                                    timeUnit,
                                    (ScheduledExecutorService) timer),
                            Exception.class,
                            new FallbackFunction(
                                    6,
                                    this),
                            (DelegatingExecutorService) payload);
                }
                return k.g(new SourceSignal(
                        null,
                        -1,
                        2));
        }
    }

    /**
     * Ids by kind: 0 gives 6, 1 gives 9, 2 gives 29, 3 gives 34, 4 gives 38, and 5 or any other
     * value gives 43.
     */
    @Override
    public final int signalId() {
        switch (kind) {
            case 0:
                return 6;
            case 1:
                return 9;
            case 2:
                return 29;
            case 3:
                return 34;
            case 4:
                return 38;
            default:
                return 43;
        }
    }
}

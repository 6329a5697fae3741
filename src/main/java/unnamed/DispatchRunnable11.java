/*
 * Runnable that picks one of four tasks by kind and casts payload to the type that task expects,
 * so a kind paired with the wrong payload fails with a ClassCastException. Kind 0 finishes an
 * overlay activity when flagged. Kind 1 binds a Custom Tabs service at most once through the
 * shared router. Kind 2 assembles an AdInitTask from the ads component and starts it on one of two
 * executors. Any other kind reports an error built from code 6 to a request listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class DispatchRunnable11 implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable11(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                OverlayActivityHost viewerImpl = (OverlayActivityHost) payload;
                // The flag is read when the runnable executes, not when it was created, so a flag
                // cleared in between prevents the finish.
                if (viewerImpl.shouldFinish) {
                    viewerImpl.activity.finish();
                }

                break;
            case 1:
                AppEnvironment appThread = (AppEnvironment) payload;
                CustomTabsPreloadHelper customTabsPreloadHelper = ServiceContainer.INSTANCE.router;
                Context context = appThread.context;
                ParamLogger paramLogger = appThread.logger;
                // getAndSet makes this setup run at most once even if several runnables race;
                // later calls keep the context and logger stored by the first.
                if (!customTabsPreloadHelper.started.getAndSet(true)) {
                    customTabsPreloadHelper.context = context;
                    customTabsPreloadHelper.logger = paramLogger;
                    // When a client already exists or the context is null, nothing is bound, yet
                    // the started flag stays set, so a later run will not try again.
                    if (customTabsPreloadHelper.client == null && context != null) {
                        String customTabsPackageId = CustomTabsPackageFinder.find(context);
                        if (customTabsPackageId != null) {
                            // Binding is skipped when no provider package is found or when the
                            // package found is this app's own package.
                            if (!customTabsPackageId.equals(context.getPackageName())) {
                                customTabsPreloadHelper.appContext = context.getApplicationContext();
                                Intent intent =
                                        new Intent("android.support.customtabs.action.CustomTabsService");
                                // An empty id leaves the intent without a target package.
                                if (!TextUtils.isEmpty(customTabsPackageId)) {
                                    intent.setPackage(customTabsPackageId);
                                }
                                // The helper itself is passed as the ServiceConnection;
                                // BIND_AUTO_CREATE creates the service if needed and
                                // BIND_WAIVE_PRIORITY keeps the binding from raising the service's
                                // scheduling priority.
                                context.bindService(
                                        intent, customTabsPreloadHelper, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
                            }
                        }
                    }
                }

                break;
            case 2:
                SharedDependencies invoker = (SharedDependencies) payload;
                AdsComponent component = invoker.settings.adsComponent;
                Context context2 = invoker.appContext;
                // Fails before any component wiring if the invoker's app context is missing.
                Checks.checkBuilderRequirement(Context.class, context2);
                InvocationTarget invocationTarget = new InvocationTarget(component);
                DependencyProvider loggerProvider = component.loggerProvider;
                WebViewRef webViewRef = component.appContext;
                ProviderFactory4 factory = (ProviderFactory4) invocationTarget.factory;
                Context context3 = webViewRef.context;
                Checks.checkNotNull(context3);
                // Both executors come from static fields and are null-checked before the task is
                // built.
                Executor2 backgroundExecutor = com.google.android.gms.internal.ads.q4.b;
                Checks.checkNotNull(backgroundExecutor);
                Executor2 taskExecutor = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(taskExecutor);

                ValueProvider3 factoryProvider = DependencyProvider.cached(factory);

                VersionInfoParcel versionInfoParcel = webViewRef.versionInfo;
                Checks.checkNotNull(versionInfoParcel);

                // The logger comes from the component's loggerProvider, not from the invoker or
                // the router.
                ParamLogger logger = (ParamLogger) loggerProvider.get();

                AdInitTask initTask = new AdInitTask(
                        context3,
                        backgroundExecutor,
                        taskExecutor,
                        factoryProvider,
                        versionInfoParcel,
                        invocationTarget,
                        logger);

                AdDispatcher dispatcher = ServiceContainer.INSTANCE.dispatcher;

                // When the package name matches, the task runs directly on the task executor as
                // AdTaskRunnable kind 7; otherwise it is wrapped in ServiceProvider2 kind 10
                // inside an AdInitializer and started on the background executor as AdJobRunnable
                // kind 4.
                if (AdDispatcher.matchesPackage(context3.getPackageName())) {
                    taskExecutor.execute(new AdTaskRunnable(7, initTask));
                } else {
                    ServiceProvider2 serviceProvider = new ServiceProvider2(10, initTask);


                    Context context11 = webViewRef.context;
                    Checks.checkNotNull(context11);

                    Checks.checkNotNull(versionInfoParcel);
                    AdInitializer initializer = new AdInitializer(context11, versionInfoParcel, serviceProvider);
                    backgroundExecutor.execute(new AdJobRunnable(4, initializer));
                }

                break;
            // Any kind other than 0, 1 or 2, including negative values, treats payload as an
            // AdRequestHost and reports the error to its listener.
            default:
                ((AdRequestHost) payload).listener.onFailure(AdErrors.create(6, null, null));
                break;
        }
    }
}

/*
 * Loads an ad for a request spec and a response by running an AdLoadTask on the injected executor.
 * The constructor stores its collaborators and reads one experiment flag. load passes the task,
 * built from this handler, the response, the spec and a new LoadResultHolder, to ab.J with
 * EmptySignal.INSTANCE and the executor, attaches a LoadCompletionCallback with the same executor,
 * and returns the object that call produced. canHandle decides whether a response is fit for load.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class AdRequestHandler2 implements AdRequestHandler {
   public final ConfigParams adSettings;
   public final Context context;
   public final Executor executor;
   public final RequestInfo listener;
   public final SettingsStore factory;
   public final ConnectionState cache;
   public final TimestampHolder serviceClient;
   public final boolean adOverlayHost;
   public final VersionInfoParcel enabled;
   public final com.google.android.gms.internal.ads.l6 clock;
   public final ParamLogger signalsConfig;

   public AdRequestHandler2(
      Context context,
      VersionInfoParcel versionInfo,
      RequestInfo requestInfo,
      Executor executor,
      ConfigParams configParams,
      SettingsStore settingsStore,
      TimestampHolder timestampHolder,
      com.google.android.gms.internal.ads.l6 overlayHost,
      ConnectionState connectionState,
      ParamLogger paramLogger
   ) {
      this.context = context;
      this.listener = requestInfo;
      this.adSettings = configParams;
      this.executor = executor;
      this.enabled = versionInfo;
      this.factory = settingsStore;
      this.serviceClient = timestampHolder;
      ExperimentFlag flag = ExperimentFlags.requestHandlerFlag;
      // The flag is read once, at construction, so later changes to it do not reach this handler;
      // the Boolean cast is unboxed, so a null stored value throws NullPointerException here.
      this.adOverlayHost = (Boolean) Settings2.instance.flagStore.get(flag);
      this.clock = overlayHost;
      this.cache = connectionState;
      this.signalsConfig = paramLogger;
   }

   @Override
   public final BinderSubscription load(AdRequestSpec spec, com.google.android.gms.internal.ads.w6 response) {
      LoadResultHolder holder = new LoadResultHolder();
      EmptySignal signal = EmptySignal.INSTANCE;
      // Each call gets its own LoadResultHolder, so separate loads never share one.
      AdLoadTask task = new AdLoadTask(this, response, spec, holder);
      Executor executor = this.executor;
      com.google.android.gms.internal.ads.pa future = com.google.android.gms.internal.ads.ab.J(signal, task, executor);
      future.r(new LoadCompletionCallback(), executor);
      return future;
   }

   @Override
   public final boolean canHandle(AdRequestSpec spec, com.google.android.gms.internal.ads.w6 response) {
      AdResponseSpec responseSpec = response.s;
      // True only when response.s is present and its body is non-null; a null s gives false rather
      // than an exception.
      return responseSpec != null && responseSpec.body != null;
   }
}

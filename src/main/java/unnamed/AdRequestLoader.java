/*
 * Builds the asynchronous pipeline that loads an ad response for a zzbzu request and returns it as
 * a PendingResult. The constructor only stores collaborators. On each call, load reads both
 * executors from requestConfig and the shared AdsServices and FlagProvider singletons. It picks a
 * starting future from the request id, then hands it to successive helper calls together with a
 * CallingUidFallback, a LoaderCallback and, when a flag allows, a timeout value. Last, it attaches
 * a listener subscription and a CompletionTask before returning the same result object.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzeff;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class AdRequestLoader implements AdResponseLoader {
   /**
    * Group 1 captures whatever text follows the fixed "Received error HTTP response code: "
    * prefix, such as the code in an exception message.
    */
   public static final Pattern HTTP_ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");
   public final Context context;
   public final SignalsProvider signalsProvider;
   public final RequestConfig requestConfig;
   public final DelegatingExecutorService executor;
   public final ScheduledExecutorService scheduler;
   public final SignalFetcher signalFetcher;
   public final LoadListener listener;

   public AdRequestLoader(Context context, SignalsProvider signalsProvider, RequestConfig requestConfig, DelegatingExecutorService executor, ScheduledExecutorService scheduler, SignalFetcher signalFetcher, LoadListener listener) {
      this.context = context;
      this.signalsProvider = signalsProvider;
      this.requestConfig = requestConfig;
      this.executor = executor;
      this.scheduler = scheduler;
      this.signalFetcher = signalFetcher;
      this.listener = listener;
   }

   public final PendingResult load(zzbzu adRequest) {
      RequestConfig requestConfig = this.requestConfig;
      // The cast requires requestConfig.callbackExecutor to be a DelegatingExecutorService, or
      // load throws ClassCastException. The same executor is passed to both fallback calls below.
      DelegatingExecutorService callbackExecutor = (DelegatingExecutorService)requestConfig.callbackExecutor;
      String requestId = adRequest.zzd;
      DebugDialogHelper requestFilter = AdsServices.INSTANCE.requestFilter;
      // A request id that DebugDialogHelper.isBlocked reports as blocked never reaches the loader
      // executor. The future then starts from a new zzeff(1) instead of a submitted
      // RequestCallable.
      com.google.android.gms.internal.ads.i6 future = DebugDialogHelper.isBlocked(requestId)
            ? com.google.android.gms.internal.ads.k.s(new zzeff(1))
            : com.google.android.gms.internal.ads.k.T(((DelegatingExecutorService)requestConfig.loaderExecutor).submit(new RequestCallable(requestConfig, adRequest, false, 9)),
                  ExecutionException.class, FallbackHandlers.EXECUTION_FAILURE, callbackExecutor);
      Class<zzeff> errorType = zzeff.class;
      // Binder.getCallingUid reports the sender of the Binder transaction running on the current
      // thread. It must be captured here, before work moves to other executors, and handed to
      // CallingUidFallback.
      int callingUid = Binder.getCallingUid();
      FallbackFuture withFallback = com.google.android.gms.internal.ads.k.T(future, errorType, new CallingUidFallback(requestConfig, adRequest, callingUid, 0), callbackExecutor);
      // One TraceSpan of kind 11 is given both to the subscription on withFallback and to the
      // later listener subscription.
      TraceSpan trace = TraceSpan.create(this.context, 11);
      ComposeUtils.subscribeIfEnabled(withFallback, trace);
      com.google.android.gms.internal.ads.i6 result = com.google.android.gms.internal.ads.k.Y(withFallback, new LoaderCallback(6, this), this.executor);
      Flag timeoutEnabled = FlagKeys.TIMEOUT_ENABLED;
      FlagProvider flagProvider = FlagProvider.INSTANCE;
      // The timeout step is added only when TIMEOUT_ENABLED is true. TIMEOUT_SECONDS is read as an
      // Integer and widened to long seconds, so a setting of 10 passes 10 seconds and
      // this.scheduler. FallbackHandlers.TIMEOUT is paired with TimeoutException.
      if ((Boolean)flagProvider.flags.get(timeoutEnabled)) {
         Flag timeoutSeconds = FlagKeys.TIMEOUT_SECONDS;
         long timeout = ((Integer)flagProvider.flags.get(timeoutSeconds)).intValue();
         ScheduledExecutorService scheduler = this.scheduler;
         result = com.google.android.gms.internal.ads.k.T(com.google.android.gms.internal.ads.k.V(result, timeout,
               TimeUnit.SECONDS, scheduler), TimeoutException.class, FallbackHandlers.TIMEOUT, com.google.android.gms.internal.ads.s2.g);
      }

      ComposeUtils.subscribeWithFlag(result, this.listener, trace, false);
      CompletionTask completion = new CompletionTask(5, this);
      DelegatingExecutorService directExecutor = com.google.android.gms.internal.ads.s2.g;
      // The completion runnable is registered on result after the optional timeout step, so it is
      // attached to the final future that load returns.
      result.e(new DebugRunnable2(0, result, completion), directExecutor);
      return result;
   }
}

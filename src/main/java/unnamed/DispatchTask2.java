/*
 * Performs one of three jobs chosen by an integer kind, and casts target and payload to types that
 * depend on that kind. Kind 0 reports a throwable through a full or sampled error reporter,
 * depending on a registry flag. Kind 1 runs a task continuation and attaches the runner to the
 * resulting task, or records the failure in the runner's result sink. Any other kind validates a
 * bundle of default event parameters, trims it to a configured maximum, stores it in persisted
 * state and dispatches it to a service client.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.TreeSet;

public final class DispatchTask2 implements Runnable {
   public final int kind;
   public final Object target;
   public final Object payload;

   /**
    * Shortcut for kind 1: the runner becomes the payload and the task becomes the target, matching
    * the casts in run.
    */
   public DispatchTask2(final ContinuationRunner runner, final Task task) {
      this.kind = 1;
      this.payload = runner;
      this.target = task;
   }

   /**
    * The caller must pair kind with matching target and payload types; run casts them without
    * checks, so a mismatch throws ClassCastException.
    */
   public DispatchTask2(final int kind, final Object target, final Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      final int kind = this.kind;
      final Object target = this.target;
      final Object payload = this.payload;
      switch(kind) {
         case 0:
            final Throwable throwable = (Throwable) payload;
            AttributionReporter reporter = (AttributionReporter)target;
            FlagKey flag = ExperimentFlags.attributionFullReporting;
            // Unboxing throws NullPointerException if the registry returns null for this flag.
            boolean fullReporting = (Boolean) FlagRegistry.instance.values.get(flag);
            Context context = reporter.context;
            // When the flag is off, the error goes to the sampled reporter under its own tag.
            if (fullReporting) {
               ErrorReporters.full(context).report("AttributionReporting", throwable);
               break;
            } else {
               ErrorReporters.sampled(context).report("AttributionReportingSampled", throwable);
               break;
            }
         case 1:
            final ContinuationRunner runner = (ContinuationRunner) payload;
            final ResultSink result = runner.result;
            Task task;
            // A RuntimeExecutionException has its Exception cause unwrapped so the sink sees the
            // underlying error; any other exception is stored as is. In both cases run returns
            // without touching the runner further.
            try {
               final Object continued = runner.continuation.continueWith((Task)target);
               task = (Task)continued;
            } catch (final RuntimeExecutionException e) {
               // A cause that is not an Exception, such as an Error or null, leaves the wrapper
               // itself as the recorded exception.
               if (e.getCause() instanceof Exception) {
                  result.setException((Exception)e.getCause());
                  return;
               }
               result.setException(e);
               return;
            } catch (final Exception ex) {
               result.setException(ex);
               return;
            }

            // A null result from the continuation becomes a NullPointerException failure on the
            // runner instead of being chained.
            if (task == null) {
               runner.fail(new NullPointerException("Continuation returned null"));
            } else {
               // The runner is passed to the returned task's d, c and a methods with the same
               // default executor, so it is attached to that task three ways.
               ListenerExecutor executor = ListenerExecutors.defaultExecutor;
               task.d(executor, runner);
               task.c(executor, runner);
               task.a(executor, runner);
            }
            break;
         // Default branch: the payload is a bundle of new default event parameters, or null.
         default:
            final ServiceOwner owner = (ServiceOwner) target;
            BaseBundle bundle = (Bundle)payload;
            ErrorListener errorListener = owner.errorListener;
            final AnalyticsRuntime runtime = (AnalyticsRuntime) owner.runtime;
            // A null bundle replaces the stored defaults with an empty bundle; nothing is sent to
            // the service in that case.
            if (bundle == null) {
               PersistedState state = runtime.state;
               AnalyticsRuntime.checkInitialized(state);
               state.defaultEventParameters.set(new Bundle());
               break;
            } else {
               PersistedState state = runtime.state;
               EventUtils utils = runtime.utils;
               EventLogger logger = runtime.logger;
               AnalyticsRuntime.checkInitialized(state);
               // Incoming keys are applied on top of the bundle read from the stored defaults, so
               // keys not in the incoming bundle keep their values.
               Bundle parameters = state.defaultEventParameters.get();
               for (String key : bundle.keySet()) {
                  Object value = bundle.get(key);
                  // Only null, String, Long and Double values pass this check. Any other value is
                  // logged with its key and skipped, and error code 27 is reported as well when
                  // isReportableValue accepts it.
                  if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                     AnalyticsRuntime.checkInitialized(utils);
                     if (EventUtils.isReportableValue(value)) {
                        EventUtils.reportError(errorListener, null, 27, null, null, 0);
                     }

                     AnalyticsRuntime.checkActive(logger);
                     logger.warn.logWithArgs(key, value, "Invalid default event parameter type. Name, value");
                     continue;
                  }
                  // Keys rejected by isInvalidName are skipped with a warning, even when the value
                  // is null.
                  if (EventUtils.isInvalidName(key)) {
                     AnalyticsRuntime.checkActive(logger);
                     logger.warn.logWithArg(key, "Invalid default event parameter name. Name");
                     continue;
                  }
                  // A null value removes that key from the defaults instead of storing it.
                  if (value == null) {
                     parameters.remove(key);
                     continue;
                  }
                  AnalyticsRuntime.checkInitialized(utils);
                  // A value is stored only when checkValue accepts it under the param label with
                  // 100; otherwise it is dropped without a warning here.
                  if (utils.checkValue("param", key, 100, value)) {
                     utils.putValue(parameters, key, value);
                  }
               }

               AnalyticsRuntime.checkInitialized(utils);
               // Example: with a limit of 25 and 27 parameters, the keys are sorted, the first 25
               // in sorted order stay, the last two are removed, and error code 26 is reported
               // with a warning.
               int maxParameters = runtime.settings.maxEventParams();
               if (parameters.size() > maxParameters) {
                  // keep the first parameters in key order and drop the rest
                  int count = 0;
                  // Iterating a sorted copy of the key set lets keys be removed from the bundle
                  // during the loop, and it decides the survivors by natural string order rather
                  // than insertion order.
                  for (Iterator iterator = new TreeSet<>(parameters.keySet()).iterator(); iterator.hasNext();) {
                     String name = (String) iterator.next();
                     if (++count > maxParameters) {
                        parameters.remove(name);
                     }
                  }

                  AnalyticsRuntime.checkInitialized(utils);
                  EventUtils.reportError(errorListener, null, 26, null, null, 0);
                  AnalyticsRuntime.checkActive(logger);
                  logger.warn.log("Too many default event parameters set. Discarding beyond event parameter limit");
               }

               // The merged and trimmed bundle is written back, then sent to the service client
               // together with app metadata built with false.
               PersistedState updatedState = runtime.state;
               AnalyticsRuntime.checkInitialized(updatedState);
               updatedState.defaultEventParameters.set(parameters);
               ServiceClient client = runtime.serviceClient();
               // These client checks run before the metadata is built and the dispatch task is
               // queued.
               client.checkOnWorkerThread();
               client.checkReady();
               zzq metadata = client.createAppMetadata(false);
               client.runOnService(new EventDispatchTask(client, metadata, parameters, 1));
            }
            break;
      }

   }
}

/*
 * Adapts the platform MeasurementManager's callback-based calls to suspending functions.
 * getMeasurementApiStatus, registerSource and registerTrigger each wrap the caller's continuation
 * in a ResumableTask and call initCancellability. Each then starts the platform call with an
 * InlineExecutor and the task passed through androidx.core.os.a.a, and returns the task's result.
 * That result is COROUTINE_SUSPENDED until the task is resumed.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MeasurementApiClient extends MeasurementClient {

    public final MeasurementManager measurementManager;

    public MeasurementApiClient(final Context context) {
        // Looks up the service by the class JsonLogger.serviceClass returns. getClass() on the
        // result throws if the service is absent, before the conversion to MeasurementManager.
        final Object systemService = context.getSystemService(JsonLogger.serviceClass());
        systemService.getClass();
        this.measurementManager = JsonLogger.asMeasurementManager(systemService);
    }


    public Object deleteRegistrations(final DeletionParams request, final SuspendContinuation<? super Unit> continuation) {
        final SuspendContinuation continuationRestored = ContinuationUtils.intercepted(continuation);
        final ResumableTask kpo = new ResumableTask(1, continuationRestored);
        kpo.initCancellability();

        new DeletionRequest.Builder();
        throw null;
    }

    public Object getMeasurementApiStatus(final SuspendContinuation<? super Integer> continuation) {
        final ResumableTask kpo;
        final SuspendContinuation continuationRestored = ContinuationUtils.intercepted(continuation);
        // Setup shared by every method: wrap the intercepted continuation in a task and call
        // initCancellability before any platform call.
        kpo = new ResumableTask(1, continuationRestored);
        kpo.initCancellability();

        final MeasurementManager measurementMgr = this.measurementManager;

        // Passed as the executor argument of the platform call.
        final InlineExecutor receiver = new InlineExecutor(2);
        measurementMgr.getMeasurementApiStatus(
                receiver,
                androidx.core.os.a.a(kpo)
        );
        // Unlike the register methods, the result is returned as is: either the suspended marker
        // or the value the task already holds.
        final Object objS = kpo.getResult();
        final CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return objS;
    }

    public Object registerSource(final Uri uri, final InputEvent inputEvent, final SuspendContinuation<? super Unit> continuation) {
        final SuspendContinuation continuationRestored = ContinuationUtils.intercepted(continuation);
        final ResumableTask kpo = new ResumableTask(1, continuationRestored);
        kpo.initCancellability();

        final MeasurementManager measurementMgr = this.measurementManager;

        final InlineExecutor receiver = new InlineExecutor(2);

        measurementMgr.registerSource(
                uri,
                inputEvent,
                receiver,
                androidx.core.os.a.a(kpo)
        );

        final Object objS = kpo.getResult();
        // Passes COROUTINE_SUSPENDED back so the caller suspends. Any other result means the task
        // already completed, and Unit is returned instead.
        if (objS == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objS;
        }
        return Unit.INSTANCE;
    }

    public Object registerTrigger(final Uri uri, final SuspendContinuation<? super Unit> continuation) {
        final SuspendContinuation continuationRestored = ContinuationUtils.intercepted(continuation);
        final ResumableTask kpo = new ResumableTask(1, continuationRestored);
        kpo.initCancellability();

        final MeasurementManager measurementMgr = this.measurementManager;

        final InlineExecutor receiver = new InlineExecutor(2);

        // Goes through JsonLogger.registerTrigger rather than calling the manager directly. The
        // result handling matches registerSource.
        JsonLogger.registerTrigger(measurementMgr, uri, receiver, androidx.core.os.a.a(kpo));

        final Object objS = kpo.getResult();
        if (objS == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objS;
        }
        return Unit.INSTANCE;
    }

    public Object registerWebSourceRequest(final WebSourceRequest request, final SuspendContinuation<? super Unit> continuation) {
        final SuspendContinuation continuationRestored = ContinuationUtils.intercepted(continuation);
        final ResumableTask kpo = new ResumableTask(1, continuationRestored);
        kpo.initCancellability();
        throw null;
    }

    public Object registerWebTriggerRequest(final WebTriggerRequest request, final SuspendContinuation<? super Unit> continuation) {
        final SuspendContinuation continuationRestored = ContinuationUtils.intercepted(continuation);
        final ResumableTask kpo = new ResumableTask(1, continuationRestored);
        kpo.initCancellability();
        throw null;
    }
}

/*
 * Builds ad signal requests from the context, a view and recorded touch input, and returns each
 * result as a ResultFuture. Every create method except createDefault gets a SignalRequestBuilder
 * from clockHolder, fills in the context, signals, options and an event type (QUERY, VIEW or
 * CLICK), builds it and calls get on its resultProvider. onInputEvent keeps a record of recent
 * MotionEvents in the TouchState, and createWithLabel drains that record into its CLICK request
 * under the same lock. Touches gathered between two createWithLabel calls therefore travel with
 * the later call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzgcc;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class TouchSignalCollector2 implements ActionHandler {
    public final ExecutorService executorService;
    public final Provider2
            bundleProvider;
    public final Provider2
            mapBuilderProvider;
    public final DataCollectorSet signalHelper;
    public final Provider2 touchStateProvider;
    public final RequestBuilderProvider clockHolder;
    public final com.google.android.gms.internal.ads.u4 sdkSettings;

    public TouchSignalCollector2(ExecutorService executorService,
                                 Provider2 bundleProvider,
                                 Provider2 builderProvider,
                                 DataCollectorSet signalHelper, Provider2 touchStateProvider,
                                 RequestBuilderProvider clockHolder,
                                 com.google.android.gms.internal.ads.u4 sdkSettings) {
        this.executorService = executorService;
        this.bundleProvider = bundleProvider;
        this.mapBuilderProvider = builderProvider;
        this.signalHelper = signalHelper;
        this.touchStateProvider = touchStateProvider;
        this.clockHolder = clockHolder;
        this.sdkSettings = sdkSettings;
    }

    @Override
    public final String getName() {
        return "1.825731049";
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final ResultFuture createFallback(Context context) {
        // Query request built from global signals only; no view, activity or label is set here.
        SignalRequestBuilder builder = (SignalRequestBuilder) clockHolder.get();
        builder.context = context;
        builder.signals = signalHelper.collectGlobal();
        SignalOptions options = com.google.android.gms.internal.ads.m0.A0();
        // getClass dereferences options, so a null from A0 fails here with a NullPointerException
        // instead of inside the builder.
        options.getClass();
        builder.options = options;
        builder.eventType = zzgcc.QUERY;
        return ((com.google.android.gms.internal.ads.e5) ((MemoizedProvider) builder.build()
                .resultProvider).get()).a();
    }

    @Override
    public final ResultFuture createDefault() {
        // Returns whatever k.u produces for a DispatchTask built with 10 and this collector,
        // together with executorService; no builder is used on this path.
        return com.google.android.gms.internal.ads.k.u(
                new DispatchTask(10, this), executorService);
    }

    @Override
    public final ResultFuture createTarget(Context context, View view, Activity activity) {
        SignalRequestBuilder builder = (SignalRequestBuilder) clockHolder.get();
        context.getClass();
        builder.context = context;
        builder.view = view;
        builder.activity = activity;
        // If sdkSettings.I() is true, then true != true is false and the label is null; if it is
        // false, the label is the empty string.
        builder.label = true != sdkSettings.I() ? "" : null;
        builder.signals = signalHelper.collectViewData(context, view);
        SignalOptions options = com.google.android.gms.internal.ads.m0.A0();
        options.getClass();
        builder.options = options;
        builder.eventType = zzgcc.VIEW;
        return ((com.google.android.gms.internal.ads.e5) ((MemoizedProvider) builder.build()
                .resultProvider).get()).a();
    }

    @Override
    public final ResultFuture createWithLabel(Context context, String label, View view) {
        Provider2 touchStateProviderCache = touchStateProvider;
        // The map from collectTags gets three more entries below before it becomes the request's
        // signals.
        HashMap tagsMap = signalHelper.collectTags();
        TouchState state = (TouchState) touchStateProviderCache.get();
        // hands the collected touch state over and starts a fresh one
        synchronized (state) {
            MotionEvent nv = state.lastUpEvent;
            if (nv != null) {
                // A copy is stored because the state's own event is recycled a few lines below.
                tagsMap.put("nv", MotionEvent.obtain(nv));
            }
            EventOutcome oeTag = state.outcome;
            tagsMap.put("oe", oeTag);

            ArrayDeque ringBuffer = state.recentEvents;
            // The array is sized to the deque, so toArray fills it exactly, with the oldest record
            // first.
            tagsMap.put("ro", ringBuffer.toArray(
                    new TouchEventRecord[ringBuffer.size()]));
            // Resetting the outcome and emptying the buffer inside the lock means the next click
            // request sees only touches that come after this one.
            state.outcome = new EventOutcome();
            ringBuffer.clear();
            MotionEvent nvEvent = state.lastUpEvent;
            if (nvEvent != null) {
                nvEvent.recycle();
                state.lastUpEvent = null;
            }
        }
        SignalRequestBuilder requestBuilder = (SignalRequestBuilder) clockHolder.get();
        context.getClass();
        requestBuilder.context = context;
        requestBuilder.view = view;
        // Cleared explicitly, since only createTarget sets an activity on the builder.
        requestBuilder.activity = null;
        requestBuilder.label = label;
        requestBuilder.signals = tagsMap;
        requestBuilder.eventType = zzgcc.CLICK;
        SignalOptions options = com.google.android.gms.internal.ads.m0.A0();
        options.getClass();
        requestBuilder.options = options;
        return ((com.google.android.gms.internal.ads.e5) ((MemoizedProvider) requestBuilder.build()
                .resultProvider).get()).a();
    }

    @Override
    public final void onInputEvent(InputEvent motionEvent) {
        if (motionEvent instanceof MotionEvent) {
            TouchState state = (TouchState) touchStateProvider.get();
            MotionEvent event = (MotionEvent) motionEvent;
            synchronized (state) {
                // keeps a copy of the last ACTION_UP event and at most six recent events
                if (event.getAction() == 1) {
                    state.lastUpEvent = MotionEvent.obtain(event);
                }
                state.outcome.record(event);
                ArrayDeque ringBuffer = state.recentEvents;
                // With six records held, a seventh event first removes the oldest from the head,
                // so the buffer never exceeds six.
                if (ringBuffer.size() >= 6) {
                    ringBuffer.remove();
                }
                ringBuffer.add(new TouchEventRecord(event));
            }
        }
    }
}

package unnamed;

import com.datadog.android.rum.internal.domain.scope.RumRawEvent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.datadog.android.api.context.DatadogContext;

/**
 * A listener that should be used to forward App start related events.
 */
public interface AppStartListener {

    /**
     * Called when auto app start initial event happens.
     * @param event the event object.
     */
    void onAppStart(RumRawEvent.AppStartEvent event);

    /**
     * Receives the TTID event together with the context, a bookkeeping bypass, the batch holder,
     * the parent scope and the bookkeeping map.
     */
    void onAppStartTTID(
            RumRawEvent.AppStartTTIDEvent event,
            DatadogContext context,
            Function1<? super Function1<? super EventFilter, Unit>, Unit> bookkeepingBypass,
            BatchHolder<Object> batchHolder,
            RumEventScope parentScope,
            Map<String, ? extends Object> bookkeeping);

    /**
     * Takes the same companions as onAppStartTTID, for the TTFD event.
     */
    void onAppStartTTFD(
            RumRawEvent.AppStartTTFDEvent event,
            DatadogContext context,
            Function1<? super Function1<? super EventFilter, Unit>, Unit> bookkeepingBypass,
            BatchHolder<Object> batchHolder,
            RumEventScope parentScope,
            Map<String, ? extends Object> bookkeeping);
}

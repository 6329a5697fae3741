/*
 * Stands in for the event tracker when no real one is installed: each method except release logs a
 * warning and does nothing else. Getters return null, send returns a failed Result holding an
 * IllegalStateException, and getEventFlow returns one flow created at class load and shared by all
 * callers.
 */
package unnamed;

import com.peltador.android.eventtracker.eventgate.TimedAction;
import com.peltador.android.eventtracker.model.Session;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;

public final class NoopEventTracker implements EventTrackerContract
{
    public static final ReadonlyEventStream sharedFlow;
    
    static {
        sharedFlow = kotlinx.coroutines.flow.a.a(ComposeUtils.createSharedFlow(0, 0, null, 7));
    }
    
    public static void logNoopWarning() {
        final Logger5.Forest forest = Logger5.forest;
        forest.tag("ET2");
        forest.d("Noop-EventTracker is currently installed. Please install a real instance via EventTracker.install()");
    }
    
    @Override
    public void start() {
        logNoopWarning();
    }
    
    @Override
    public Session getSession() {
        logNoopWarning();
        // Callers must handle a null session while this tracker is installed.
        return null;
    }
    
    @Override
    public TrackerConfig getConfig() {
        logNoopWarning();
        // Config is likewise null, so callers must check it before use.
        return null;
    }
    
    @Override
    public void stop() {
        logNoopWarning();
    }
    
    @Override
    public Object send(final Map<String, ? extends Object> map, final SuspendContinuation<? super Result<Unit>> continuation) {
        logNoopWarning();
        final Result.Companion companion = Result.Companion;
        // The failure is returned as the value instead of thrown, so callers see it only by
        // checking the Result.
        final IllegalStateException ex = new IllegalStateException("EventTracker not installed");
        return new Result.Failure(ex);
    }
    
    @Override
    public void track(final EventBuilder2 builder, final LinkedHashMap extras, final String eventName, final String eventLabel, final String eventAction, final String eventSource, final String eventCategory, final UploadMode suiteType) {
        logNoopWarning();
    }
    
    @Override
    public void flush() {
        logNoopWarning();
    }
    
    @Override
    public void resume() {
        logNoopWarning();
    }
    
    @Override
    public void release() {
    }
    
    @Override
    public EventStream<TimedAction> getEventFlow() {
        logNoopWarning();
        // Every caller receives this same flow instance.
        return NoopEventTracker.sharedFlow;
    }
}

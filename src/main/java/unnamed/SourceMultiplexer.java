/*
 * Combines child media sources under one parent, keyed by an id. Each child gets an entry in
 * activeEntries holding its source, caller and event forwarder. Enable, disable, error checks and
 * release are forwarded to every entry, and release empties the map. Subclasses supply timeline
 * preparation and period id mapping.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;

public abstract class SourceMultiplexer extends MediaSourceBase {

    /**
     * Must be set before addChildSource, which throws NullPointerException if it is still null
     * when listeners are registered.
     */
    public Handler handler;
    public ItemListener sourceListener;
    public final HashMap activeEntries;

    public SourceMultiplexer() {
        super();
        this.activeEntries = new HashMap<>();
    }

    @Override
    public final void disable() {
        for (ChildSourceEntry entry : (Collection<ChildSourceEntry>) this.activeEntries.values()) {
            entry.source.disable(entry.caller);
        }
    }

    @Override
    public final void enable() {
        for (ChildSourceEntry entry : (Collection<ChildSourceEntry>) this.activeEntries.values()) {
            entry.source.enable(entry.caller);
        }
    }

    public final void addChildSource(Integer id, MediaSourceApi source) {
        HashMap activeEntries = this.activeEntries;
        // A duplicate id fails this check before anything is created or registered.
        Checks.checkArgument(!activeEntries.containsKey(id));
        ChildSourceCaller caller = new ChildSourceCaller(this, id);
        ChildEventForwarder eventListener = new ChildEventForwarder(this, id);
        activeEntries.put(id, new ChildSourceEntry(source, caller, eventListener));
        Handler handler = this.handler;
        handler.getClass();
        source.addEventListener(handler, eventListener);
        handler = this.handler;
        handler.getClass();
        source.addDrmEventListener(handler, eventListener);
        ItemListener listener = this.sourceListener;
        PlayerIdentity playerId = this.playerId;
        playerId.getClass();
        // playerId must also be non-null here. The child is prepared with its own caller and the
        // shared sourceListener.
        source.prepareSource(caller, listener, playerId);
        // If the parent has no callers, the new child is disabled at once, matching what disable
        // does for existing children.
        if (callers.isEmpty()) {
            source.disable(caller);
        }

    }

    public abstract void prepareChildSource(Object id, MediaSourceBase source, com.google.android.gms.internal.ads.g1 timeline);

    public abstract MediaPeriodId getMediaPeriodId(Object id, MediaPeriodId periodId);

    @Override
    public void maybeThrowError() throws IOException {
        // The first child to throw ends the loop, so later children are not checked.
        for (ChildSourceEntry entry : (Collection<ChildSourceEntry>) this.activeEntries.values()) {
            entry.source.maybeThrowError();
        }
    }

    @Override
    public void release() {
        HashMap activeEntries = this.activeEntries;
        // Each child is released and loses both listeners before the map is cleared, so the same
        // ids can be added again afterwards.
        for (ChildSourceEntry entry : (Collection<ChildSourceEntry>) activeEntries.values()) {
            MediaSourceApi source = entry.source;
            source.releaseSource(entry.caller);
            ChildEventForwarder eventListener = entry.eventListener;
            source.removeEventListener(eventListener);
            source.removeDrmEventListener(eventListener);
        }

        activeEntries.clear();
    }

    public void onPeriodCreated(long time, Object id) {
    }

    public void releaseChildSource(Object id) {
    }
}

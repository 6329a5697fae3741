/*
 * Relays window layout updates to registered consumers and caches the latest one. accept turns
 * each incoming WindowLayoutInfo into a LayoutInfo, together with window metrics computed from the
 * stored Context, then stores it and passes it to every listener. addListener first replays the
 * cached value, if there is one, and then registers the consumer. Both methods run under one
 * ReentrantLock, so an update cannot slip in between a new listener's replay and its registration.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class WindowLayoutTracker implements ValueConsumer, Consumer2 {
    public final Context context;
    public final ReentrantLock lock;
    /**
     * Consumers are notified in registration order. Adding a consumer that is already present does
     * not duplicate it, but it still gets the replay.
     */
    public final LinkedHashSet listeners;
    public LayoutInfo latestInfo;

    public WindowLayoutTracker(Context context) {
        context.getClass();
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    public final void addListener(ValueConsumer<LayoutInfo> valueConsumer) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            LayoutInfo layoutInfo = this.latestInfo;
            if (layoutInfo != null) {
                valueConsumer.accept(layoutInfo);
            }
            this.listeners.add(valueConsumer);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void accept(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        windowLayoutInfo.getClass();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Context context = this.context;
            context.getClass();
            LayoutInfo layoutInfoB = LayoutInfoConverter.convert(new WindowBoundsCalculator().computeMetrics(context), windowLayoutInfo);
            this.latestInfo = layoutInfoB;
            Iterator it = this.listeners.iterator();
            // Listeners run on the calling thread while the lock is held, so addListener calls
            // from other threads wait until every listener has been notified.
            while (it.hasNext()) {
                ((ValueConsumer) it.next()).accept(layoutInfoB);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }
}

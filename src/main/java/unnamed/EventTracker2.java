/*
 * Receives tracker callbacks and turns each one into a Milestone value that records the timestamp
 * plus the callback's other arguments. Every callback except onFlushEvents publishes its milestone
 * on eventSubject right away, on the calling thread. It then posts a runnable built from this
 * tracker and the milestone to a handler bound to the main looper, so that follow-up work runs
 * later on the main thread in posting order. onFlushEvents builds no milestone and only writes a
 * log line.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.peltador.android.eventtracker.model.Event;
import com.peltador.android.eventtracker.model.Session;
import com.peltador.android.eventtracker.model.Timestamp;

import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.List;

public final class EventTracker2 implements EventMilestones.EventMilestoneListener {
    /**
     * Bound to the main looper, so posted runnables run on the main thread whichever thread
     * delivered the callback.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<Listener> listeners = new ArrayList<>();
    public final MilestoneSubject eventSubject = ReplaySubject.g().f();

    @Override
    public final void onTimestamp(Timestamp timestamp) {
        Milestone.TimestampMilestone milestone = new Milestone.TimestampMilestone(timestamp);
        // Publishing comes before posting and happens on the caller's thread; the same order holds
        // in every milestone callback.
        eventSubject.publish(milestone);
        CallbackRunner runner = new CallbackRunner(4, this, milestone);
        handler.post(runner);
    }

    @Override
    public final void onEvent(Timestamp timestamp, Event event) {
        Milestone.EventMilestone milestone = new Milestone.EventMilestone(timestamp, event);
        eventSubject.publish(milestone);
        ListenerNotifier notifier = new ListenerNotifier(this, milestone);
        handler.post(notifier);
    }

    @Override
    public final void onBatch(Timestamp timestamp, List<Item> items, boolean complete) {
        Milestone.BatchMilestone milestone = new Milestone.BatchMilestone(timestamp, items, complete);
        eventSubject.publish(milestone);
        ListenersNotifier notifier = new ListenersNotifier(this, milestone);
        handler.post(notifier);
    }

    @Override
    public final void onItem(Timestamp timestamp, Item item) {
        Milestone.ItemMilestone milestone = new Milestone.ItemMilestone(timestamp, item);
        eventSubject.publish(milestone);
        ListenerNotifier2 notifier = new ListenerNotifier2(this, milestone);
        handler.post(notifier);
    }

    @Override
    public final void onFlushEvents(Timestamp timestamp) {
        Logger5.Dispatcher logger = Logger5.INSTANCE;
        logger.tag("ET2");
        // Flush requests produce no milestone and reach neither eventSubject nor the handler.
        logger.log("EventMilestone.onFlushEvents(Timestamp, Int) no longer supported.");
    }

    @Override
    public final void onSession(Timestamp timestamp, Session session) {
        Milestone.SessionMilestone milestone = new Milestone.SessionMilestone(timestamp, session);
        eventSubject.publish(milestone);
        TaskRunner4 runner = new TaskRunner4(2, this, milestone);
        handler.post(runner);
    }

    /**
     * Base value type: every milestone carries the timestamp from its callback, and each subclass
     * adds that callback's remaining arguments as passed.
     */
    public abstract static class Milestone {
        public final Timestamp timestamp;

        public Milestone(Timestamp timestamp) {
            this.timestamp = timestamp;
        }

        public static final class ItemMilestone extends Milestone {
            public final Item item;

            public ItemMilestone(Timestamp timestamp, Item item) {
                super(timestamp);
                this.item = item;
            }
        }

        public static final class TimestampMilestone extends Milestone {
            public TimestampMilestone(Timestamp timestamp) {
                super(timestamp);
            }
        }

        public static final class EventMilestone extends Milestone {
            public final Event event;

            public EventMilestone(Timestamp timestamp, Event event) {
                super(timestamp);
                this.event = event;
            }
        }

        public static final class SessionMilestone extends Milestone {
            public final Session session;

            public SessionMilestone(Timestamp timestamp, Session session) {
                super(timestamp);
                this.session = session;
            }
        }

        public static final class BatchMilestone extends Milestone {
            public final List<Item> items;
            public final boolean complete;

            /**
             * items keeps the same list reference given to onBatch, so later changes to that list
             * are visible through the milestone.
             */
            public BatchMilestone(Timestamp timestamp, List<Item> items, boolean complete) {
                super(timestamp);
                this.items = items;
                this.complete = complete;
            }
        }
    }

    /**
     * Receives milestones one at a time through dispatch.
     */
    public interface Listener {
        void dispatch(Milestone milestone);
    }
}

/*
 * Looks up the transport backend named by the target, lets that backend decorate the event, and
 * hands a PersistEventTask to the scheduler's guard. Exceptions thrown along the way are logged as
 * warnings and not rethrown.
 */
package unnamed;

import java.util.logging.Logger;

public final class EventScheduleTask implements Runnable {
    public final TransportEventScheduler scheduler;
    public final TransportTarget target;
    public final TransportEvent event;

    public EventScheduleTask(TransportEventScheduler scheduler, TransportTarget target, TransportCallback callback, TransportEvent event) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
    }

    @Override
    public final void run() {
        TransportEventScheduler scheduler = this.scheduler;
        TransportTarget target = this.target;
        String str = target.backendName;
        TransportEvent event = this.event;
        Logger logger = TransportEventScheduler.LOGGER;
        try {
            // The lookup is keyed by the exact target.backendName string.
            BackendClient backend = scheduler.backendRegistry.get(str);
            if (backend == null) {
                String str2 = "Transport backend '" + str + "' is not registered";
                logger.warning(str2);
                new IllegalArgumentException(str2);
            } else {
                // Decoration runs on this thread before the persist task is passed to runGuarded.
                scheduler.guard.runGuarded(new PersistEventTask(scheduler, target, backend.decorate(event)));
            }
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
        }
    }
}

/*
 * Runnable that delivers one event to every listener entry not yet released. For each entry it
 * records the event flag unless the flag is -1, marks the entry pending and dispatches the event
 * to its listener. Iterating a CopyOnWriteArraySet walks a snapshot, so entries added or removed
 * during dispatch do not disturb the loop.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class NotifyTask implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int eventFlag;
    public final KeyTypeGroup event;

    public NotifyTask(CopyOnWriteArraySet copyOnWriteArraySet, int i, KeyTypeGroup keyTypeGroup) {
        this.listeners = copyOnWriteArraySet;
        this.eventFlag = i;
        this.event = keyTypeGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) this.listeners) {
            if (!entry.released) {
                int flag = this.eventFlag;
                if (flag != -1) {
                    entry.flags.add(flag);
                }
                entry.pending = true;
                this.event.dispatch(entry.listener);
            }
        }
    }
}

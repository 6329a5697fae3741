/*
 * runAndWatch first checks for disposal. When a different watcher arrives, it promotes a
 * single-channel state to ScreenOperations and replays each existing subscription as a
 * ValueOperation for the old channel. It then registers the state's observer for the watcher on
 * the current snapshot, runs the block inside that observer, and restores the previous snapshot.
 */
package unnamed;

import androidx.collection.ScatterSet;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs blocks while recording what they read for the watched channel. Starts in single-channel
 * mode and promotes to a multi-channel state when a second channel is watched.
 */
public final class SubscriptionManager {
    /**
     * Null marks a disposed manager; after promotion this holds a ScreenOperations.
     */
    public SubscriptionState subscriptionState = new SingleSubscriptionState();

    public final Object runAndWatch(ChannelWatcher watcher, Function0 block) {
        if (subscriptionState == null) {
            Preconditions.fail("Called runAndWatch on a manager that has been disposed of");
        }
        SubscriptionState state = subscriptionState;
        if (state instanceof SingleSubscriptionState) {
            SingleSubscriptionState single = (SingleSubscriptionState) state;
            ChannelKey current = single.channel;
            // Promotion happens only when a channel is already set and differs from the watcher.
            // The first watcher, or the same watcher again, keeps the single state.
            if (current != null && !current.equals(watcher)) {
                ScreenOperations operations = new ScreenOperations();
                ChannelKey channel = single.channel;
                if (channel == null) {
                    Preconditions.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ScatterSet subscriptions = single.subscriptions;
                ArrayList pending = operations.operations;
                // Without a set, the lone subscriber is replayed as one operation.
                if (subscriptions == null) {
                    Object subscriber = single.subscriber;
                    pending.add(new ScreenOperations.ValueOperation(channel, subscriber));
                } else {
                    // Visit every occupied slot of the scatter set.
                    Object[] elements = subscriptions.b;
                    long[] metadata = subscriptions.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // The constant equals 0x8080808080808080, so a word is skipped only
                            // when the masked test sets the high bit of every byte.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 while index is below lastIndex and 7 when index
                                // equals lastIndex. With lastIndex 1, for example, group 0 scans 8
                                // slots and group 1 scans 7.
                                int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A low byte under 128 has its high bit clear and marks an
                                    // occupied slot at element index*8+slot.
                                    if ((word & 0xffL) < 128L) {
                                        Object subscription = elements[(index << 3) + slot];
                                        pending.add(new ScreenOperations.ValueOperation(channel, subscription));
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // The single state is reset only after the operations commit, and is then
                // replaced.
                operations.commit();
                single.reset();
                subscriptionState = operations;
            }
        }
        // Held in a local, so begin and end reach the same object even if subscriptionState is
        // reassigned during the block.
        SubscriptionState active = subscriptionState;
        Function1<Object, Unit> observer = active.observe(watcher);
        Snapshot readObserver = Snapshots.current().registerObserver(observer);
        active.begin(watcher);
        Object result;
        try {
            Snapshot previous = readObserver.enter();
            try {
                result = block.invoke();
            } finally {
                // Restoring in finally puts the previous snapshot back even when the block throws.
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            readObserver.dispose();
        }
        // end runs only when the block returns normally; a thrown exception skips it once the
        // observer has been disposed.
        active.end();
        return result;
    }
}

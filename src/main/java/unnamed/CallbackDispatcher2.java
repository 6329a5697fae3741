/*
 * Delivers one result to every callback waiting on a key, taking that key's list out of the shared
 * map under the lock.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher2 implements AcceptCallback {
    public final String key;

    public CallbackDispatcher2(String str) {
        this.key = str;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList arrayList;
        PendingRequests.Result result = (PendingRequests.Result) obj;
        synchronized (PendingRequests.LOCK) {
            SimpleMap<String, ArrayList<AcceptCallback<PendingRequests.Result>>> pending = PendingRequests.CALLBACKS;
            arrayList = pending.get(this.key);
            if (arrayList == null) {
                return;
            } else {
                pending.remove(this.key);
            }
        }
        // Callbacks run outside the lock; a second result for the same key finds no list and is
        // dropped.
        for (int i = 0; i < arrayList.size(); i++) {
            ((AcceptCallback) arrayList.get(i)).accept(result);
        }
    }
}

/*
 * A Callable that calls TaskLoader.load with the stored name, context, items and flags. Any
 * Throwable from the load is caught and returned as a TaskLoader.Failure with code -3, so call
 * never throws.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadTask implements Callable {

    public final String name;
    public final Context context;
    public final ArrayList items;
    public final int flags;

    public LoadTask(String name, Context context, ArrayList items, int flags) {
        this.name = name;
        this.context = context;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return TaskLoader.load(name, context, items, flags);
        } catch (Throwable e) {
            return new TaskLoader.Failure(-3);
        }
    }
}

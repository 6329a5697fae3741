/*
 * Defers one of two Context-taking calls until call(). Type 0 runs the TaskHolder's task with the
 * stored Context, and any other type asks the ServiceHolder for its version.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextTaskCallable implements Callable {

    public final int type;
    public final Object target;
    public final Context context;

    public ContextTaskCallable(Object target, Context context, int type) {
        this.type = type;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object call() {
        int i = this.type;
        Context context = this.context;
        Object target = this.target;
        switch (i) {
            case 0:
                return ((TaskHolder) target).task.run(context);
            // Every nonzero type lands here, so for those types target must be a ServiceHolder or
            // the cast fails.
            default:
                return ((ServiceHolder) target).getVersion(context);
        }
    }
}

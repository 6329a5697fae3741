/*
 * Adapts a Kotlin Function1 into a ViewClickListener. Each click passes the clicked View to the
 * function, and hashing follows the wrapped function.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionViewListener implements ViewClickListener, FunctionProvider {
    public final Function1 callback;

    public FunctionViewListener(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onViewClick(View v) {
        this.callback.invoke(v);
    }

    @Override
    public final FunctionRef<?> getFunction() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object that) {
        // The other object need not be a FunctionViewListener. It only has to implement both
        // interfaces and return a function equal to this callback.
        if (that instanceof ViewClickListener && that instanceof FunctionProvider) {
            FunctionRef function = ((FunctionProvider) that).getFunction();
            return this.callback.equals(function);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}

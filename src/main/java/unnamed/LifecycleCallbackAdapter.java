/*
 * Forwards every Lifecycle.Event delivered to U straight to the wrapped Function1, dropping the
 * owner argument and ignoring the function's return value.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallbackAdapter
implements androidx.lifecycle.m {
    public final Function1 callback;

    public LifecycleCallbackAdapter(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void U(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        this.callback.invoke(event);
    }
}

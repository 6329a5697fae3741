/*
 * When invoked with a string, passes it to the first callback, then passes the stored value, not
 * the argument, to the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingStringAction implements Function1 {

    public final Function1<String, Unit> firstCallback;
    public final Function1<String, Unit> secondCallback;
    public final String value;

    public ForwardingStringAction(
            Function1<? super String, Unit> firstCallback,
            Function1<? super String, Unit> secondCallback,
            String value) {
        this.firstCallback = (Function1<String, Unit>) firstCallback;
        this.secondCallback = (Function1<String, Unit>) secondCallback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        String text = (String) p1;
        // A null argument throws here, before either callback runs.
        text.getClass();
        this.firstCallback.invoke(text);
        Function1 callback = this.secondCallback;
        callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a string callback and forwards a string only when its length is within maxLength. Longer
 * strings are dropped silently.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaxLengthCallback implements Function1 {
    public final int maxLength;
    public final Function1 callback;

    public MaxLengthCallback(int i, Function1 function1) {
        this.maxLength = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        // With a maxLength of 5, "abcde" is forwarded and "abcdef" is ignored. A null input fails
        // earlier at getClass().
        if (str.length() <= this.maxLength) {
            this.callback.invoke(str);
        }
        return Unit.INSTANCE;
    }
}

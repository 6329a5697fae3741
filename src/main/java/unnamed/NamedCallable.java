/*
 * Pairs a ValueCallable with a name. call forwards to the wrapped task, and getName returns a name
 * computed once in the constructor.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Callable;

public final class NamedCallable implements NamedTask, Callable {
    public NamedCallable(String str, ValueCallable task) {
        this.callable = task;
        // Every match of NamePatterns.invalidChars becomes "_", and the result then goes through
        // LocaleCase.apply with Locale.US on both sides.
        this.name = LocaleCase.apply(Locale.US, NamePatterns.invalidChars.replace(str, "_"), Locale.US);
    }

    @Override
    public final Object call() {
        return this.callable.call();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final ValueCallable callable;
    public final String name;
}

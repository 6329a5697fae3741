/*
 * Declares runWith, which applies a function to a Guard exposing isActive and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ScopedRunner {

    public interface Guard {
        boolean isActive();
    }

    <T> T runWith(int i, Function1<? super Guard, ? extends T> function1);
}

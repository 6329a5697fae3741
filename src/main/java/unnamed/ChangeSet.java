/*
 * Wraps a list of HTTP headers as an execution-context element. Every instance reports the one
 * static KEY, so a context lookup by KEY finds it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChangeSet implements ExecutionContext.Element {
    public static final Key2 KEY = new Key2();
    public final List<HttpHeader> items;

    @ExperimentalApi
    public ChangeSet(ArrayList items) {
        // Keeps the caller's list itself, not a copy.
        this.items = items;
    }

    @Override
    public final ExecutionContext.ContextKey<?> getKey() {
        return KEY;
    }

    public static final class Key2 implements ExecutionContext.ContextKey<ChangeSet> {
    }
}

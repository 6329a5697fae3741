/*
 * A TracingContext that is switched off: isEnabled returns false, the lookup methods return null
 * and every notification method does nothing. Only newScope does any work.
 */
package unnamed;

public final class NoOpSessionHandler implements TracingContext {
    @Override // androidx.compose.runtime.TracingContext
    public final Object currentData() {
        return null;
    }

    @Override // androidx.compose.runtime.TracingContext
    public final void begin() {
    }

    @Override // androidx.compose.runtime.TracingContext
    public final void end() {
    }

    @Override // androidx.compose.runtime.TracingContext
    public final Integer currentIndex() {
        return null;
    }

    @Override // androidx.compose.runtime.TracingContext
    public final void onData(Object data, String eventSource) {
    }

    @Override // androidx.compose.runtime.TracingContext
    public final void onCreative(String creative, String key) {
    }

    @Override // androidx.compose.runtime.TracingContext
    public final TracingScope newScope() {
        // A new scope is built on each call, with a ScopeHandler made from 18 and attributes from
        // kotlin.collections.b.c().
        MutableTracingScope scope = new MutableTracingScope();
        scope.handler = new ScopeHandler(18);
        scope.attributes = kotlin.collections.b.c();
        return scope;
    }

    @Override // androidx.compose.runtime.TracingContext
    public final void updateIndex(Integer num) {
    }

    @Override // androidx.compose.runtime.TracingContext
    public final void onSession(String sessionId) {
    }

    @Override // androidx.compose.runtime.TracingContext
    public final boolean isEnabled() {
        return false;
    }

    @Override // androidx.compose.runtime.TracingContext
    public final void clear() {
    }
}

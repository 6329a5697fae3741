/*
 * Adapts a trace span to the tracing-context interface, forwarding each call to the wrapped span.
 * The one call it answers itself is the empty-context check, which looks at the span's concrete
 * type.
 */
package unnamed;

import java.util.Objects;

public final class TracingSpanWrapper implements TracingContext {
    public final TraceSpan span;

    public TracingSpanWrapper(TraceSpan traceSpan, Presenter presenter) {
        // The presenter is only null-checked, never stored; a null one throws NullPointerException
        // here.
        presenter.getClass();
        this.span = traceSpan;
    }

    @Override
    public final Object getInitialContext() {
        return this.span.getTag("_dd.datadog_initial_context");
    }

    @Override
    public final void activate() {
        this.span.activate();
    }

    @Override
    public final void deactivate() {
        this.span.deactivate();
    }

    @Override
    public final Integer getPriority() {
        return this.span.getPriority();
    }

    @Override
    public final void setContext(Object obj, String str) {
        this.span.setContext(obj, str);
    }

    @Override
    public final void setTag(String str, String str2) {
        this.span.setTag(str, str2);
    }

    @Override
    public final TracingScope createScope() {
        // A null scope throws NullPointerException here instead of producing a wrapper around
        // null.
        return new TracingScopeImpl(Objects.requireNonNull(this.span.scope()));
    }

    @Override
    public final void setPriority(Integer num) {
        this.span.setPriority(num);
    }

    @Override
    public final void setName(String str) {
        this.span.setName(str);
    }

    @Override
    public final boolean isEmptyContext() {
        TraceSpan current = this.span;
        // Only the core span type can be empty, and only when its c.g value is zero; any other
        // TraceSpan implementation reports non-empty.
        return current instanceof com.datadog.trace.core.b && ((com.datadog.trace.core.b) current).c.g == 0L;
    }

    @Override
    public final void flush() {
        this.span.flush(true);
    }
}

/*
 * Binds TypedHolder to the com.datadog.trace.core.b type and declares nothing else.
 */
package unnamed;

public final class DatadogTraceHolder extends TypedHolder<com.datadog.trace.core.b> {
}

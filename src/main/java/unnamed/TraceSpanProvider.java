/*
 * A generic supplier interface whose get returns an instance of the nested type a.a_2 from the
 * trace core package.
 */
package unnamed;

public interface TraceSpanProvider<T> {
    com.datadog.trace.core.a.a_2 get();
}

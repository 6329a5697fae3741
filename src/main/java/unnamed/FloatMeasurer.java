/*
 * Single-method callback that yields a Float measured from a tracing context.
 */
package unnamed;

public interface FloatMeasurer
{
    Float measure(final TracingContext p0);
}

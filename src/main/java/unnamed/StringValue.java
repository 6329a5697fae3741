/*
 * Abstract CharSequence whose subclasses must supply asString and are TraceSpanProviders of
 * String.
 */
package unnamed;

public abstract class StringValue
        implements
        CharSequence,
        TraceSpanProvider<String> {
    public abstract String asString();

}

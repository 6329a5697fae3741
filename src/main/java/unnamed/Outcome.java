/*
 * Abstract result type with one concrete, field-less Default variant.
 */
package unnamed;

public abstract class Outcome {

    public static final class Default extends Outcome {
    }
}

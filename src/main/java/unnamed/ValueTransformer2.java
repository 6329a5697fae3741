/*
 * Extends VisibilityListener with a single transform that takes a FloatReader input and a value.
 */
package unnamed;

public interface ValueTransformer2 extends VisibilityListener {
    Object transform(FloatReader input, Object value);
}

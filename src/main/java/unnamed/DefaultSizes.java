/*
 * Exposes one shared SizeValue constant, defaultSize, for reuse.
 */
package unnamed;

public abstract class DefaultSizes extends x15 {
    public static final SizeValue defaultSize = new SizeValue(9);
}

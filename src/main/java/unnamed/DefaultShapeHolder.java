/*
 * Shared defaults: a StateFactory over DefaultsFunction(1), and a 48 by 48 size packed into one
 * long.
 */
package unnamed;

public final class DefaultShapeHolder {
	public static final StateFactory DEFAULT_SHAPE = new StateFactory(new DefaultsFunction(1));
	public static final long DEFAULT_SIZE = ComposeUtils.packFloats(48.0f, 48.0f);
}

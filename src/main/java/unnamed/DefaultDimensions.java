/*
 * Passes its value to ControllerListener; DEFAULT wraps a 970 by 90 AdSize.
 */
package unnamed;

public final class DefaultDimensions extends ControllerListener {
    public static final DefaultDimensions DEFAULT = new DefaultDimensions(new AdSize(970, 90));

    public DefaultDimensions(Object value) {
        super(value);
    }
}

/*
 * Keyed element whose key depends on the selector: 0 gives KEY_SMALL and any other value gives
 * KEY_LARGE. Both keys are static markers shared by every instance, so instances with the same
 * selector return the same key object.
 */
package unnamed;

public final class KeyProvider implements KeyedElement {
    public static final ComposerEmptyMarker KEY_SMALL;
    public static final ComposerEmptyMarker KEY_LARGE;

    public final int selector;

    static {
        KEY_SMALL = new ComposerEmptyMarker(1);
        KEY_LARGE = new ComposerEmptyMarker(10);
    }

    public KeyProvider(int i) {
        this.selector = i;
    }

    @Override
    public final ElementKey getKey() {
        // For example, a selector of 5 or of -1 both fall to the default branch and return
        // KEY_LARGE.
        switch (this.selector) {
            case 0:
                return KEY_SMALL;
            default:
                return KEY_LARGE;
        }
    }
}

/*
 * ResourceHolder subclass built from one int; the shared DEFAULT_INSTANCE holds 2.
 */
package unnamed;

public final class FixedIntFunction extends ResourceHolder {

    public static final FixedIntFunction DEFAULT_INSTANCE = new FixedIntFunction(2);

    public FixedIntFunction(int value) {
        super(value);
    }
}

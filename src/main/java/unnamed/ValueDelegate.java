/*
 * Abstract decoder that answers getNullableInt by forwarding to whatever NullableIntSource the
 * subclass returns from getDelegate.
 */
package unnamed;

public abstract class ValueDelegate extends AbstractDecoder {

    @Override
    public final Integer getNullableInt() {
        return getDelegate().getNullableInt();
    }

    /**
     * This is called on every getNullableInt, so a null return would throw there.
     */
    public abstract NullableIntSource getDelegate();

    public ValueDelegate(int i) {
        super(i);
    }
}

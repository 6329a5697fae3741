/*
 * Interpolator subtype whose implementers report isInfinite as false unless they override it.
 */
package unnamed;

public interface LockableView<V extends AnimVector> extends ThreePointInterpolator<V> {
    @Override
    default boolean isInfinite() {
        return false;
    }
}

/*
 * Contract for computing a value from initial, target and curve vectors, where interpolate first
 * derives a long selector and then passes it to interpolateWith.
 */
package unnamed;

public interface ThreePointInterpolator<V extends AnimVector> {
    long computeSelector(V initialValue, V targetValue, V curve);

    default V interpolate(V initialValue, V targetValue, V curve) {
        return interpolateWith(computeSelector(initialValue, targetValue, curve), initialValue, targetValue, curve);
    }

    V interpolateWith(long selector, V initialValue, V targetValue, V curve);

    V evaluate(long selector, V initialValue, V targetValue, V curve);

    boolean isReady();
}

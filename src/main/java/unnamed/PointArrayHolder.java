/*
 * AnimationsByIndex whose single points field holds either a WeakReference or a FloatSpring array,
 * depending on which constructor was used.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds either a weak reference to a lifecycle holder or one spring per vector dimension.
 */
public final class PointArrayHolder implements AnimationsByIndex {
    public final Object points;

    public PointArrayHolder(LifecycleHolder lifecycle) {
        lifecycle.getClass();
        this.points = new WeakReference<>(lifecycle);
    }

    public PointArrayHolder(float f, float f2, AnimVector animationVector) {
        int dimension = animationVector.size();
        // One FloatSpring is built per vector dimension, each from the two shared floats and that
        // dimension's value.
        FloatSpring[] points = new FloatSpring[dimension];
        for (int index = 0; index < dimension; index++) {
            points[index] = new FloatSpring(f, f2, animationVector.valueAt(index));
        }
        this.points = points;
    }

    @Override
    public FloatAnimSpec get(int index) {
        // Valid only for instances built from an AnimVector and for indexes 0 to size - 1;
        // otherwise the cast or the array access throws.
        return ((FloatSpring[]) this.points)[index];
    }
}

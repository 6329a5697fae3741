/*
 * Transform target that accepts its transform as a raw float array.
 */
package unnamed;

public interface MatrixWriter extends TransformTarget {
    void setMatrix(float[] matrix);
}

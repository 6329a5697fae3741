/*
 * Mutable, cloneable shape with four float edges: left, top, right and bottom.
 */
package unnamed;

public final class RectF2 extends ShapeBase implements Cloneable {
   public float left;
   public float top;
   public float right;
   public float bottom;
}

/*
 * Holds an immutable width, height and depth, given directly or with width and height taken from a
 * Dimensions.Spec.
 */
package unnamed;

public final class DimensionTriple {
  public final int width;
  
  public final int height;
  
  public final int depth;
  
  public DimensionTriple(int width, int height, int depth) {
    this.width = width;
    this.height = height;
    this.depth = depth;
  }
  
  public DimensionTriple(Dimensions.Spec<?> dimensions, int depth) {
    this(dimensions.width, dimensions.height, depth);
  }
}

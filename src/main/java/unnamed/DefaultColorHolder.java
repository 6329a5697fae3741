/*
 * Holds a LazyLocal whose default comes from DefaultColorSupplier.instance.
 */
package unnamed;

public final class DefaultColorHolder {
  public static final LazyLocal defaultColor;

   static {
      defaultColor = new LazyLocal<Color2>(DefaultColorSupplier.instance);
   }
}

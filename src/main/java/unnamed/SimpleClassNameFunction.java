/*
 * Maps each input to the simple name of its runtime class; inputs must be of type i, and null
 * throws NullPointerException.
 */
package unnamed;

public final class SimpleClassNameFunction implements Mapper {
  public static final SimpleClassNameFunction INSTANCE = new SimpleClassNameFunction();

  @Override
  public final Object apply(Object input) {
    com.google.android.gms.internal.ads.i value = (com.google.android.gms.internal.ads.i) input;
    value.getClass();
    return value.getClass().getSimpleName();
  }
}

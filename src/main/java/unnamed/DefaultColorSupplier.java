/*
 * Shared through its static instance; each invoke returns a new Color2 wrapping
 * Color2.defaultValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultColorSupplier implements Function0<Color2> {
   public static final DefaultColorSupplier instance;

   @Override
   public final Color2 invoke() {
      long defaultValue = Color2.defaultValue;
      return new Color2(defaultValue);
   }

   static {
      instance = new DefaultColorSupplier();
   }
}

/*
 * Supplies an optional Boolean flag; the nested singleton always returns null.
 */
package unnamed;

public interface NullableFlag {
   Boolean getFlag();

   public static final class NullFlag implements NullableFlag {
      public static final NullFlag INSTANCE = new NullFlag();

      @Override
      public final Boolean getFlag() {
         return null;
      }
   }
}

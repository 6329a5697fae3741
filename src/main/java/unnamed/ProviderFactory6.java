/*
 * Supplies a value chosen by kind: 0 returns the shared ServiceContainer buffer, 1 a new
 * ResponseCache on each call, and any other kind a new TimingConfig(15, 16, 1005).
 */
package unnamed;

public final class ProviderFactory6 implements TypedSource2 {
   public final int kind;

   public ProviderFactory6(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object getValue() {
      switch (this.kind) {
         case 0:
            return ServiceContainer.instance.buffer;
         case 1:
            return new ResponseCache();
         default:
            return new TimingConfig(15, 16, 1005);
      }
   }
}

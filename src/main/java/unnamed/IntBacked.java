package unnamed;

/**
 * Passes its int unchanged to the Utils2 constructor.
 */
public final class IntBacked extends Utils2 {
   public IntBacked(int value) {
      super(value);
   }
}

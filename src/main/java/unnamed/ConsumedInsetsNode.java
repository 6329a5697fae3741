package unnamed;

/**
 * A base class for layout modifiers that consume some insets.
 */
public abstract class ConsumedInsetsNode extends androidx.compose.ui.b.c implements KeyedNode {
   public LayoutInsets consumedInsets = LayoutUtils.EMPTY_INSETS;
   /**
    * Starts out equal to consumedInsets, so before any consumption runs the provided value is the
    * empty insets.
    */
   public LayoutInsets providedInsets = this.consumedInsets;

   public abstract LayoutInsets consumeInsets(LayoutInsets consumed);

   @Override
   public final Object getKey() {
      // Must match the key string passed to NodeLocals in this class, since both name the same
      // provider.
      return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
   }

   // Provides a value under the insets key, then computes the consumed insets.
   @Override
   public void W1() {
      NodeLocals.provide(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new AttachedInsetsLambda(1, this));
      this.updateConsumedInsets();
   }

   // Falls back to the unconsumed insets and republishes them.
   @Override
   public void X1() {
      this.providedInsets = this.consumedInsets;
      NodeLocals.update(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ProvidedInsetsLambda(1, this));
   }

   // Clears the consumed insets.
   @Override
   public final void Y1() {
      this.consumedInsets = LayoutUtils.EMPTY_INSETS;
   }

   public void updateConsumedInsets() {
      // Recomputes from the current consumedInsets, then republishes so readers under the key see
      // the result.
      this.providedInsets = this.consumeInsets(this.consumedInsets);
      NodeLocals.update(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ProvidedInsetsLambda(1, this));
   }
}

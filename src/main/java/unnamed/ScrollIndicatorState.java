/*
 * State for a scroll indicator. It holds mutable holders for visibility, progress, velocity and
 * the size bounds, an offset derived through a ScrollIndicatorStateCallback bound to this
 * instance, and an interaction source.
 */
package unnamed;

public final class ScrollIndicatorState {
   public final ScrollableSource scrollSource;
   public final MutableStateHolder scrollAnchor;
   public final DerivedValue animatedOffset;
   public final MutableStateHolder visible;
   public final MutableFloatStateHolder progress;
   public final MutableFloatStateHolder velocity;
   public final MutableFloatStateHolder maxSize;
   public final MutableFloatStateHolder minSize;
   public final androidx.compose.foundation.i interactionSource;

   public ScrollIndicatorState(ScrollableSource scrollSource, MutableStateHolder scrollAnchor, float minSize, float maxSize) {
      this.scrollSource = scrollSource;
      this.scrollAnchor = scrollAnchor;
      this.animatedOffset = androidx.compose.runtime.e.e(new ScrollIndicatorStateCallback(this, 1));
      // Starts hidden, with progress and velocity at 0; only the size bounds come from the
      // constructor.
      this.visible = androidx.compose.runtime.e.k(false);
      this.progress = androidx.compose.runtime.e.g(0.0F);
      this.velocity = androidx.compose.runtime.e.g(0.0F);
      this.maxSize = androidx.compose.runtime.e.g(maxSize);
      this.minSize = androidx.compose.runtime.e.g(minSize);
      this.interactionSource = new androidx.compose.foundation.i();
   }

   public final float getOffset() {
      return ((Number)this.animatedOffset.getValue()).floatValue();
   }

   public final float getMaxSize() {
      // Casts to the snapshot implementation; a holder of any other class would throw
      // ClassCastException.
      return ((SnapshotMutableFloatStateHolder)this.maxSize).getFloatValue();
   }

   public final boolean isVisible() {
      return (Boolean)((SnapshotMutableStateHolder)this.visible).getValue();
   }
}

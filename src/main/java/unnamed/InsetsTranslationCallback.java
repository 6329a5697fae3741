/*
 * Keeps a view visually in place while an inset animation moves it. It measures the view's screen
 * top before and after the layout change, then animates a Y translation back to zero. onPrepare
 * must run before onStart, because onStart subtracts the new top from the one onPrepare stored.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class InsetsTranslationCallback extends InsetsAnimation.Callback {
   public final int[] locationBuffer = new int[2];
   public int startTop;
   public final View view;
   public int translationOffset;

   public InsetsTranslationCallback(View view) {
      super(0);
      this.view = view;
   }

   @Override
   public final void onEnd(InsetsAnimation animation) {
      this.view.setTranslationY(0.0F);
   }

   @Override
   public final void onPrepare() {
      View view = this.view;
      int[] location = this.locationBuffer;
      view.getLocationOnScreen(location);
      this.startTop = location[1];
   }

   @Override
   public final WindowInsetsState onProgress(WindowInsetsState insets, List<InsetsAnimation> animations) {
      Iterator iterator = animations.iterator();

      // Only the first IME animation drives the translation; if there is none, the view keeps its
      // current offset.
      while(iterator.hasNext()) {
         InsetsAnimation animation = (InsetsAnimation)iterator.next();
         // 8 is the IME inset type
         if ((animation.impl.platformAnimation.getTypeMask() & 8) != 0) {
            float translation = Interpolation.lerp(animation.impl.platformAnimation.getInterpolatedFraction(), this.translationOffset, 0);
            this.view.setTranslationY(translation);
            break;
         }
      }

      return insets;
   }

   @Override
   public final InsetsAnimation.Bounds onStart(InsetsAnimation animation, InsetsAnimation.Bounds bounds) {
      View view = this.view;
      int[] location = this.locationBuffer;
      view.getLocationOnScreen(location);
      int endTop = location[1];
      // If the top was 1000 before and 700 after, the offset is 300, and the view is drawn 300
      // pixels lower, at its old spot.
      this.translationOffset = this.startTop - endTop;
      this.view.setTranslationY((float)this.translationOffset);
      return bounds;
   }
}

/*
 * Watches the decor view hierarchy for an added splash screen view. When one appears, it asks that
 * view's insets handler to compute system window insets from empty insets and an unbounded frame.
 * It then removes itself from the decor view, so the work happens for the first splash view only.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.peltador.cooking.SplashScreenActivity;

public final class SplashScreenHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
   public final SplashScreenActivity activity;

   @Override
   public final void onChildViewAdded(View parent, View child) {
      if (CryptoLogger.isSplashScreenView(child)) {
         SplashScreenView splashScreenView = CryptoLogger.getSplashScreenView(child);
         WindowInsets insets = (new WindowInsets.Builder()).build();
         Rect visibleWindowFrame = new Rect();
         // The frame spans the whole int range, so no edge limits the computation.
         visibleWindowFrame.left = Integer.MIN_VALUE;
         visibleWindowFrame.top = Integer.MIN_VALUE;
         visibleWindowFrame.right = Integer.MAX_VALUE;
         visibleWindowFrame.bottom = Integer.MAX_VALUE;
         WindowInsets result = CryptoLogger.getWindowInsetsHandler(splashScreenView).computeSystemWindowInsets(insets, visibleWindowFrame);
         if (insets == result) {
            visibleWindowFrame.isEmpty();
         }

         ViewGroup decorView = (ViewGroup)this.activity.getWindow().getDecorView();
         // Clearing the listener stops later child additions from repeating this work.
         decorView.setOnHierarchyChangeListener(null);
      }

   }

   @Override
   public final void onChildViewRemoved(View parent, View child) {
   }

   public SplashScreenHierarchyListener(SplashScreenRegistry registry, SplashScreenActivity activity) {
      this.activity = activity;
   }
}

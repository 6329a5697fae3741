/*
 * Wraps a context in a ThemeContextWrapper for the materialThemeOverlay found in the given
 * attributes. It does nothing if there is no overlay or if the context is already a wrapper for
 * that overlay. A new wrapper also gets the platform or app theme attribute applied on top.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.peltador.cooking.R;

public final class ThemeOverlayUtils {
   public static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};
   public static final int[] THEME_OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};

   public static Context wrapThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      TypedArray array = context.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
      // 0 means no overlay is set, and the TypedArray is recycled right after this single read.
      int overlayId = array.getResourceId(0, 0);
      array.recycle();
      boolean alreadyWrapped;
      // Skipping an existing wrapper with the same overlay keeps repeated calls from stacking
      // wrappers.
      if (context instanceof ThemeContextWrapper && ((ThemeContextWrapper) context).themeResId == overlayId) {
         alreadyWrapped = true;
      } else {
         alreadyWrapped = false;
      }

      if (overlayId != 0 && !alreadyWrapped) {
         ThemeContextWrapper wrapper = new ThemeContextWrapper(context, overlayId);
         // The theme attributes are read through the original context rather than the new wrapper.
         array = context.obtainStyledAttributes(attrs, THEME_ATTRS);
         int themeId = array.getResourceId(0, 0);
         int appThemeId = array.getResourceId(1, 0);
         array.recycle();
         // the platform theme attribute wins over the app one
         if (themeId == 0) {
            themeId = appThemeId;
         }

         if (themeId != 0) {
            // applyStyle with force true lets the view's own theme override values that the
            // overlay set.
            wrapper.getTheme().applyStyle(themeId, true);
         }

         return wrapper;
      } else {
         return context;
      }
   }
}

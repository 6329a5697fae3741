/*
 * Sets the given text as the view's tooltip via View.setTooltipText.
 */
package unnamed;

import android.view.View;

public final class TooltipHelper {

  public static void setTooltip(View view, CharSequence tooltip) {
    view.setTooltipText(tooltip);
  }
}

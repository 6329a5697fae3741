/*
 * A RelativeLayout whose only constructor passes a null Context to its parent.
 */
package unnamed;

import android.widget.RelativeLayout;

public final class CustomRelativeLayout extends RelativeLayout {
   protected CustomRelativeLayout() {
      super(null);
   }
}

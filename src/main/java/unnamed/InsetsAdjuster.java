/*
 * Replaces the insets rect in place with the system window insets the view computes from it; the
 * platform call writes the local part into localInsets.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsAdjuster {
	public static void adjustInsets(View view, Rect insets, Rect localInsets) {
		Insets computedInsets = view.computeSystemWindowInsets(
				new WindowInsets.Builder().setSystemWindowInsets(
						Insets.of(insets)).build(),
				localInsets).getSystemWindowInsets();
		insets.set(computedInsets.left, computedInsets.top, computedInsets.right, computedInsets.bottom);
	}
}

/*
 * Answers inset queries from the wrapped platform WindowInsets through getInsets,
 * getInsetsIgnoringVisibility and isVisible, which the platform offers from API level 30. The type
 * mask is translated with InsetTypes.toPlatform and the results with InsetValues.fromPlatform.
 * CONSUMED_INSETS wraps WindowInsets.CONSUMED, and onAttachedToView does nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsConsumerApi30 extends InsetsImplBase {
    public static final InsetsCompat CONSUMED_INSETS = InsetsCompat.wrap(null, WindowInsets.CONSUMED);

    public WindowInsetsConsumerApi30(InsetsCompat insetsCompat, WindowInsetsConsumerApi30 other) {
        super(insetsCompat, other);
    }

    public WindowInsetsConsumerApi30(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public final void onAttachedToView(View view) {
    }

    @Override
    public InsetValues getInsets(int typeMask) {
        return InsetValues.fromPlatform(this.platformInsets.getInsets(InsetTypes.toPlatform(typeMask)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetTypes.toPlatform(typeMask));
    }
}

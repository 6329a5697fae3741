/*
 * A TargetBase for View that passes null to the base constructor.
 */
package unnamed;

import android.view.View;

public final class NullableViewTarget
extends TargetBase<View> {
    protected NullableViewTarget() {
        super(null);
    }
}

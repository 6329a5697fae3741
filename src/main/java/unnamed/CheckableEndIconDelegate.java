/*
 * End-icon delegate whose onDetach clears the layout's a0 field, then removes the long-click
 * listener and click handler from the CheckableImageButton held in r.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableEndIconDelegate extends BaseEndIconDelegate {
    public CheckableEndIconDelegate(com.google.android.material.textfield.a layout) {
        super(layout);
    }

    @Override
    public final void onDetach() {
        com.google.android.material.textfield.a layout = this.endLayout;
        layout.a0 = null;
        CheckableImageButton endIconView = layout.r;
        endIconView.setOnLongClickListener(null);
        IconHelpers.setIconClickable(endIconView, null);
    }
}

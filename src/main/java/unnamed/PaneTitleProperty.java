package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.peltador.cooking.R;

public final class PaneTitleProperty extends ViewAccessibility.TagProperty {
    @Override // unnamed.ViewAccessibility.TagProperty
    public final Object getValue(View view) {
        return ViewAccessibility.Api28Impl.getAccessibilityPaneTitle(view);
    }

    @Override // unnamed.ViewAccessibility.TagProperty
    public final void setValue(View view, Object obj) {
        ViewAccessibility.Api28Impl.setAccessibilityPaneTitle(view, (CharSequence) obj);
    }

    public PaneTitleProperty() {
        super(R.id.tag_accessibility_pane_title, CharSequence.class, 8, 28);
    }

    @Override // unnamed.ViewAccessibility.TagProperty
    public final boolean valuesDiffer(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}

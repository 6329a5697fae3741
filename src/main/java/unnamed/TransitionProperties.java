/*
 * Makes one shared Property for a view's transition alpha, built once when this class loads.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class TransitionProperties {
    /**
     * Float.class tells Property users the boxed type that get returns and set expects.
     */
    public static final TranslationAlphaProperty TRANSLATION_ALPHA = new TranslationAlphaProperty(Float.class, "translationAlpha");

    static {
        // Clip bounds property; created but not kept.
        new Property(Rect.class, "clipBounds") {
            @Override
            public final Object get(Object object) {
                return ((View) object).getClipBounds();
            }

            @Override
            public final void set(Object object, Object value) {
                ((View) object).setClipBounds((Rect) value);
            }
        };
    }
}

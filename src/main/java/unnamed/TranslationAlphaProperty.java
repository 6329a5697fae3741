/*
 * Exposes a View's transition alpha as an android.util.Property, so generic code can read and
 * write it by name.
 */
package unnamed;

import android.util.Property;
import android.view.View;

public final class TranslationAlphaProperty extends Property {

    public TranslationAlphaProperty(Class cls, String name) {
        super(cls, name);
    }

    /**
     * Unboxes the Float, so a null value throws.
     */
    @Override // android.util.Property
    public final void set(Object object, Object value) {
        ((View) object).setTransitionAlpha((Float) value);
    }

    @Override // android.util.Property
    public final Object get(Object object) {
        // Boxes the float to fit Property's Object return type.
        return Float.valueOf(((View) object).getTransitionAlpha());
    }
}

/*
 * Exposes one window inset type, identified by a bit key, as observable state that measurement
 * code reads through its edge accessors. update copies that type's values and visibility from a
 * snapshot into two observable state holders, so readers of those states see each change. Equality
 * and hash code depend only on the key, so two holders for the same type are equal whatever their
 * current values.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class InsetsHolder implements IntrinsicMeasurePolicy {
    public final MutableValue insetsState;
    public final int key;
    public final MutableValue visible;
    public final String name;

    public InsetsHolder(int type, String name) {
        this.key = type;
        this.name = name;
        // Starts with empty insets and visible set to true until the first update.
        this.insetsState = androidx.compose.runtime.n.g(InsetValues.EMPTY);
        this.visible = androidx.compose.runtime.n.g(Boolean.TRUE);
    }

    @Override
    public final int a(Density d2) {
        return insets().top;
    }

    @Override
    public final int b(Density d2, LayoutDirection d3) {
        return insets().left;
    }

    @Override
    public final int c(Density d2) {
        return insets().bottom;
    }

    @Override
    public final int d(Density d2, LayoutDirection d3) {
        return insets().right;
    }

    public final InsetValues insets() {
        return (InsetValues) ((ObservableState) this.insetsState).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof InsetsHolder) && this.key == ((InsetsHolder) obj).key) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final void setVisible(boolean visible) {
        ((ObservableState) this.visible).setValue(Boolean.valueOf(visible));
    }

    /**
     * A types mask of 0 always updates; for example, with key 8 a mask of 12 updates while a mask
     * of 4 returns early.
     */
    public final void update(InsetsSnapshot snapshot, int types) {
        int key = this.key;
        // a non-zero mask that does not include this type leaves the state untouched
        if (types != 0 && (types & key) == 0) {
            return;
        }
        // Both the values and the visibility are looked up on the snapshot's inner object by this
        // holder's key.
        InsetValues values = snapshot.a.i(key);
        ((ObservableState) this.insetsState).setValue(values);
        setVisible(snapshot.a.u(key));
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the key.
        return this.key;
    }

    @Override
    public final String toString() {
        // Reads the insets state four times and builds text of the form name(left, top, right,
        // bottom), with the bottom value and closing parenthesis handed to StringHelper.a.
        return StringHelper.a(new StringBuilder().append(this.name).append('(').append(insets().left).append(", ").append(insets().top).append(", ").append(insets().right).append(", "), insets().bottom, ')');
    }
}

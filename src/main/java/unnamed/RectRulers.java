/*
 * Holds four layout rulers under a display name. Each ruler is created once with a null argument,
 * and the getters return those same instances on every call.
 */
package unnamed;

public final class RectRulers implements RectRulerSet {
    public final String name;
    public final androidx.compose.ui.layout.u leftRuler;
    public final androidx.compose.ui.layout.b rightRulerPosition;
    public final androidx.compose.ui.layout.u rightRuler;
    public final androidx.compose.ui.layout.b leftRulerPosition;

    public RectRulers(String str) {
        this.name = str;
        this.leftRuler = new androidx.compose.ui.layout.u(null);
        this.rightRulerPosition = new androidx.compose.ui.layout.b(null);
        this.rightRuler = new androidx.compose.ui.layout.u(null);
        this.leftRulerPosition = new androidx.compose.ui.layout.b(null);
    }

    /**
     * Each getter returns the field of the matching name, so leftRuler and leftRulerPosition are
     * separate objects of different types.
     */
    @Override // unnamed.RectRulerSet
    public final androidx.compose.ui.layout.u getLeftRuler() {
        return this.leftRuler;
    }

    @Override // unnamed.RectRulerSet
    public final androidx.compose.ui.layout.b getRightRulerPosition() {
        return this.rightRulerPosition;
    }

    @Override // unnamed.RectRulerSet
    public final androidx.compose.ui.layout.b getLeftRulerPosition() {
        return this.leftRulerPosition;
    }

    @Override // unnamed.RectRulerSet
    public final androidx.compose.ui.layout.u getRightRuler() {
        return this.rightRuler;
    }

    /**
     * Renders "RectRulers(" followed by the name, joined through Logger2.join with a closing
     * parenthesis.
     */
    @Override
    public final String toString() {
        return Logger2.join(')', "RectRulers(", this.name);
    }
}

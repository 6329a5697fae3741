/*
 * Immutable set of dialog-style options whose constructors fold a bit mask into the boolean
 * fields, while enabled, securePolicy, title and mode are fixed. equals and hashCode both use
 * every field except title, which is always the empty string.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class ButtonShape {
    public final boolean enabled;
    public final boolean cancelable;
    public final SecureFlagPolicy securePolicy;
    public final boolean fullWidth;
    public final boolean fitsSystemWindows;
    public final String title;
    public final int mode;

    /**
     * 224 has none of bits 2, 8 or 16 set, so the delegated constructor keeps the passed values:
     * cancelable and fitsSystemWindows are true and fullWidth follows bit 4 of defaults, e.g.
     * defaults 4 gives fullWidth true and defaults 0 gives false.
     */
    public ButtonShape(int defaults) {
        this(224, true, (defaults & 4) != 0, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonShape)) {
            return false;
        }
        ButtonShape buttonShape = (ButtonShape) other;
        return this.enabled == buttonShape.enabled && this.cancelable == buttonShape.cancelable && this.securePolicy == buttonShape.securePolicy && this.fullWidth == buttonShape.fullWidth && this.fitsSystemWindows == buttonShape.fitsSystemWindows && this.mode == buttonShape.mode;
    }

    @Override
    public final int hashCode() {
        return (MiscUtils.hashCombine(MiscUtils.hashCombine((this.securePolicy.hashCode() + MiscUtils.hashCombine(Boolean.hashCode(this.enabled) * 31, 31, this.cancelable)) * 31, 31, this.fullWidth), 31, this.fitsSystemWindows) + this.mode) * 31;
    }

    public ButtonShape(int defaults, boolean cancelable, boolean fullWidth, boolean fitsSystemWindows) {
        SecureFlagPolicy secureFlagPolicy = SecureFlagPolicy.Inherit;
        // A set bit forces its option to true and a clear bit keeps the argument, so the mask can
        // only switch options on, never off.
        boolean resolvedCancelable = (defaults & 2) != 0 ? true : cancelable;
        boolean resolvedFullWidth = (defaults & 8) != 0 ? true : fullWidth;
        boolean resolvedFitsSystemWindows = (defaults & 16) != 0 ? true : fitsSystemWindows;
        this.enabled = true;
        this.cancelable = resolvedCancelable;
        this.securePolicy = secureFlagPolicy;
        this.fullWidth = resolvedFullWidth;
        this.fitsSystemWindows = resolvedFitsSystemWindows;
        this.title = "";
        this.mode = 2;
    }
}

/*
 * Holds twelve colors and a light flag, each in its own MutableState, and reads them back as plain
 * values. The constructor wraps every long in a ColorValue and passes it, with
 * CompositionKey.structuralEqualityPolicy, to androidx.compose.runtime.e.j. The getters cast each
 * state to ReadableState, call getValue and unwrap ColorValue.value. toString reads all thirteen
 * states in declaration order to build a Colors(...) summary.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class ColorScheme {
    /**
     * The fields are final, so a different color can only be stored by writing into the existing
     * state object, not by replacing the field.
     */
    public final MutableState primary;
    public final MutableState primaryVariant;
    public final MutableState secondary;
    public final MutableState secondaryVariant;
    public final MutableState background;
    public final MutableState surface;
    public final MutableState error;
    public final MutableState onPrimary;
    public final MutableState onSecondary;
    public final MutableState onBackground;
    public final MutableState onSurface;
    public final MutableState onError;
    public final MutableState isLight;

    public ColorScheme(long primary, long primaryVariant, long secondary, long secondaryVariant,
                       long background, long surface, long error, long onPrimary,
                       long onSecondary, long onBackground, long onSurface, long onError,
                       boolean isLight) {
        this.primary = androidx.compose.runtime.e.j(new ColorValue(primary), CompositionKey.structuralEqualityPolicy);
        this.primaryVariant = androidx.compose.runtime.e.j(new ColorValue(primaryVariant), CompositionKey.structuralEqualityPolicy);
        this.secondary = androidx.compose.runtime.e.j(new ColorValue(secondary), CompositionKey.structuralEqualityPolicy);
        this.secondaryVariant = androidx.compose.runtime.e.j(new ColorValue(secondaryVariant), CompositionKey.structuralEqualityPolicy);
        this.background = androidx.compose.runtime.e.j(new ColorValue(background), CompositionKey.structuralEqualityPolicy);
        this.surface = androidx.compose.runtime.e.j(new ColorValue(surface), CompositionKey.structuralEqualityPolicy);
        this.error = androidx.compose.runtime.e.j(new ColorValue(error), CompositionKey.structuralEqualityPolicy);
        this.onPrimary = androidx.compose.runtime.e.j(new ColorValue(onPrimary), CompositionKey.structuralEqualityPolicy);
        this.onSecondary = androidx.compose.runtime.e.j(new ColorValue(onSecondary), CompositionKey.structuralEqualityPolicy);
        this.onBackground = androidx.compose.runtime.e.j(new ColorValue(onBackground), CompositionKey.structuralEqualityPolicy);
        this.onSurface = androidx.compose.runtime.e.j(new ColorValue(onSurface), CompositionKey.structuralEqualityPolicy);
        this.onError = androidx.compose.runtime.e.j(new ColorValue(onError), CompositionKey.structuralEqualityPolicy);
        // isLight goes in as a boxed Boolean rather than inside a ColorValue, so isLight() casts
        // the value to Boolean and unboxes it.
        this.isLight = androidx.compose.runtime.e.j(isLight, CompositionKey.structuralEqualityPolicy);
    }

    /**
     * Getters exist only for primary, error, onSurface, secondary, surface, background and
     * isLight. The other six colors are read inline, as toString does. Each color getter returns
     * the raw long from ColorValue.value, not the ColorValue itself.
     */
    public final long getPrimary() {
        return ((ColorValue) (( ReadableState)this.primary).getValue()).value;
    }

    public final long getError() {
        return ((ColorValue) (( ReadableState)this.error).getValue()).value;
    }

    public final long getOnSurface() {
        return ((ColorValue) (( ReadableState)this.onSurface).getValue()).value;
    }

    public final long getSecondary() {
        return ((ColorValue) (( ReadableState)this.secondary).getValue()).value;
    }

    public final long getSurface() {
        return ((ColorValue) (( ReadableState)this.surface).getValue()).value;
    }

    public final long getBackground() {
        return ((ColorValue) (( ReadableState)this.background).getValue()).value;
    }

    public final boolean isLight() {
        return (Boolean) (( ReadableState)this.isLight).getValue();
    }

    @Override
    public final String toString() {
        // The output has the form Colors(primary=…, primaryVariant=…, …, onError=…, isLight=true),
        // with the labels in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("Colors(primary=");
        // Each color is turned into text through ColorValue.format before it is appended, so the
        // printed form comes from that helper and not from the raw long.
        sb.append((Object) ColorValue.format(this.getPrimary()));
        sb.append(", primaryVariant=");
        sb.append((Object) ColorValue.format(((ColorValue) (( ReadableState)this.primaryVariant).getValue()).value));
        sb.append(", secondary=");
        sb.append((Object) ColorValue.format(this.getSecondary()));
        sb.append(", secondaryVariant=");
        sb.append((Object) ColorValue.format(((ColorValue) (( ReadableState)this.secondaryVariant).getValue()).value));
        sb.append(", background=");
        sb.append((Object) ColorValue.format(this.getBackground()));
        sb.append(", surface=");
        sb.append((Object) ColorValue.format(this.getSurface()));
        sb.append(", error=");
        sb.append((Object) ColorValue.format(this.getError()));
        sb.append(", onPrimary=");
        // No separate append of ", onSecondary=" or ", onBackground=" appears here. Each of those
        // labels is passed to ModifierUtils.appendValue together with the preceding color's long,
        // so the text between onPrimary and the onBackground value depends on that helper.
        // Reordering these calls changes the printed text.
        ModifierUtils.appendValue(((ColorValue) (( ReadableState)this.onPrimary).getValue()).value, ", onSecondary=", sb);
        ModifierUtils.appendValue(((ColorValue) (( ReadableState)this.onSecondary).getValue()).value, ", onBackground=", sb);
        sb.append((Object) ColorValue.format(((ColorValue) (( ReadableState)this.onBackground).getValue()).value));
        sb.append(", onSurface=");
        sb.append((Object) ColorValue.format(this.getOnSurface()));
        sb.append(", onError=");
        sb.append((Object) ColorValue.format(((ColorValue) (( ReadableState)this.onError).getValue()).value));
        sb.append(", isLight=");
        sb.append(this.isLight());
        sb.append(')');
        return sb.toString();
    }
}

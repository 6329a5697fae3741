/*
 * A Compose lambda that draws a checked or unchecked icon, chosen by the captured flag. The icon
 * has end padding of 12 and is tinted with the current default color at half alpha.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconToggleContent implements Function2 {
    public final boolean $checked;

    public IconToggleContent(boolean z) {
        this.$checked = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // When the composer's check on the incoming flags fails, C is called and no icon is
        // emitted.
        if (!composer.o(intValue & 1, (intValue & 3) != 2)) {
            composer.C();
        } else {
            IconContent.icon(this.$checked ? CheckedIcon.get() : UncheckedIcon.get(), null, PaddingModifiers.padding(androidx.compose.ui.b.a.b, 0.0f, 0.0f, 12.0f, 0.0f, 11), Color2.withAlpha(0.5f, ((Color2) composer.K(DefaultColorHolder.defaultColor)).value), composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Supplies a Modifier and a sizing step; sizedWithReceiver just forwards to sized on the given
 * provider.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierProvider {
    Modifier getModifier();

    Modifier sized(Modifier modifier, float f);

    static Modifier sizedWithReceiver(ModifierProvider modifierProvider, Modifier modifier, float f) {
        return modifierProvider.sized(modifier, f);
    }
}

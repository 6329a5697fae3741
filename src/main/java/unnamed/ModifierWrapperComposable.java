/*
 * Modifier transform that makes the incoming modifier clickable, with clicks running a
 * SwitchedClickAction built over the captured composable and link. The interaction source is
 * remembered across calls: a new one is created only when the remembered slot holds
 * Composer.Companion.a. The composer is then told D() after the clickable modifier is built and
 * before it is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;

public final class ModifierWrapperComposable implements ComposableFunction3 {
    public final Function2 composable;
    public final TitledLink scope;

    public ModifierWrapperComposable(Function2 function2, TitledLink titledLink) {
        this.composable = function2;
        this.scope = titledLink;
    }

    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        Modifier params = (Modifier) obj;
        Composer composer = (Composer) p1;
        Object remembered = HashUtils.startAndRemember((Number) p2, params, composer, -1053682469);
        InteractionSource source = (InteractionSource) (remembered == Composer.Companion.a ? ComposeUtils2.createInteractionSource(composer) : remembered);
        final TitledLink scope = this.scope;
        final Function2 composableFunction = this.composable;
        Modifier result = ClickableModifiers.clickable(params, source, null, false, null, new SwitchedClickAction(0, composableFunction, scope), 28);
        composer.D();
        return result;
    }
}

/*
 * Modifier factory that makes a modifier clickable and hands the stored ClickAction to a
 * ClickLambda as the click handler. It uses the InteractionSource remembered in the group keyed
 * -1053682469, or one from createInteractionSource when that slot is empty. composer.D() is called
 * after the modifier is built.
 */
package unnamed;

public final class ModifierLambda implements Callback {
    public final ClickAction lambdaArg;

    public ModifierLambda(ClickAction action) {
        this.lambdaArg = action;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) modifierArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        Object remembered = ComposerSupport.rememberedInGroup((Number) changedArg, modifier, composer, -1053682469);
        androidx.compose.ui.b applyClickableWithDefaults = ClickableModifiers.applyClickableWithDefaults(modifier, (InteractionSource) (remembered == androidx.compose.runtime.a.a_2.a ? ComposeUtils2.createInteractionSource(composer) : remembered), null, false, null, new ClickLambda(this.lambdaArg), 28);
        composer.D();
        return applyClickableWithDefaults;
    }
}

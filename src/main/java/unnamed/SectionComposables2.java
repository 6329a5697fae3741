/*
 * Emits a full-width themed surface in the scheme's primary color, whose content lambda receives
 * the items and both actions. It also registers a restart lambda so the section can be recomposed
 * with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SectionComposables2 {
    public static final void RecipeListSection(List items, Function0 primaryAction, Function0 secondaryAction, androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer, int changed) {
        items.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        GapComposer composer = parentComposer.h(-1028280766);
        // Example with changed 0 and w false for all three arguments: 2|16|128|0xc00 is 0xC92, and
        // masking with 0x493 gives 1170, which makes o's second argument false.
        int changedBits = changed | (composer.w(items) ? 4 : 2) | (composer.w(primaryAction) ? 32 : 16) | (composer.w(secondaryAction) ? 256 : 128)
                | 0xc00;
        androidx.compose.ui.b resolvedModifier;
        if (composer.o(changedBits & 1, (changedBits & 0x493) != 1170)) {
            ThemedSurface.render(SectionModifiers.fullWidth, null, ((AppColorScheme) composer.K(ColorSchemeFactory.localColorScheme)).getPrimary(), 0L, 0.0F,
                    ComposableLambdas.composableLambda(-76085114, new SectionContentLambda(0, secondaryAction, items, primaryAction), composer), composer, 1572864, 58);
            // The passed modifier is replaced by the default one.
            resolvedModifier = androidx.compose.ui.b.a.b;
        } else {
            // When skipped, the passed modifier is kept as given and handed to the restart lambda.
            composer.C();
            resolvedModifier = modifier;
        }
        // The restart lambda gets the caller's original changed value, not changedBits.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new SectionRestartLambda(items, primaryAction, secondaryAction, resolvedModifier, changed, 0);
        }
    }
}

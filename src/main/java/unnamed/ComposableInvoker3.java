/*
 * Renders one of two composables as a composer callback. invoke casts its first argument to a
 * composer and ignores the changed flags passed in, supplying interleaveBits(1) instead; variant
 * chooses the composable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    public final androidx.compose.ui.b composition;
    public final String label;

    public final int variant;

    /**
     * The changed argument is not stored.
     */
    public ComposableInvoker3(androidx.compose.ui.b composition, String label, int changed, int variant) {
        this.variant = variant;
        this.composition = composition;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Number) changedArg).intValue();
        // Variant 0 calls ComposableTexts.render, and every other value calls
        // LoadingRecipeCardsWithTitle; both receive the stored composition and label.
        switch (variant) {
            case 0:
                ComposableTexts.render(ComposeUtilsKt.interleaveBits(1), composer, composition, label);
                result = Unit.INSTANCE;
                break;
            default:
                LoadingPlaceholdersKt.LoadingRecipeCardsWithTitle(ComposeUtilsKt.interleaveBits(1), composer, composition, label);
                result = Unit.INSTANCE;
        }
        return result;
    }
}

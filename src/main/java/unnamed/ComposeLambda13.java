/*
 * Packs several small composable bodies into one Function2, with kind choosing which one runs.
 * Kind 0 shows BaseDialogContent.CouldNotLoadMessage, 1 a back-arrow icon labelled "Back", and 2
 * AddRecipesEmptyState with a null modifier. Any other value only null-checks its first argument
 * as CarouselItemData.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda13 implements Function2 {
    public final int kind;

    /**
     * The byte parameter only selects this overload; i becomes kind.
     */
    public ComposeLambda13(int i, byte tag) {
        this.kind = i;
    }

    /**
     * This overload ignores i and always sets kind to 0.
     */
    public ComposeLambda13(int i) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer1, Object intPointer) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composer1;
                ((Number) intPointer).intValue();
                int updatedFlags = ComposeUtilsKt.interleaveBits(1);
                BaseDialogContent.CouldNotLoadMessage(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composer1;
                int intValue = ((Number) intPointer).intValue();
                // Bit 0 and whether the low two bits equal 2 are passed to composer.o. With
                // intValue 2 the second argument is false, and with 3 it is true. A false result
                // calls C instead of drawing.
                if (composer.o(intValue & 1, (intValue & 3) != 2)) {
                    IconComposable.render(BackArrowIcon.getVector(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composer1;
                int intValue2 = ((Number) intPointer).intValue();
                if (composer.o(intValue2 & 1, (intValue2 & 3) != 2)) {
                    AddRecipesEmptyStateKt.AddRecipesEmptyState((androidx.compose.ui.b) null, composer, 0);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            default: {
                CarouselItemData carouselItemData = (CarouselItemData) composer1;
                ((Integer) intPointer).intValue();
                carouselItemData.getClass();
                return Unit.INSTANCE;
            }
        }
    }
}

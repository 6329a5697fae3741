/*
 * A three-argument function whose behavior is fixed by the variant passed at construction. Variant
 * 0 returns the result of CommentTreeBuilder.build on the three arguments. Variant 1 draws loading
 * recipe cards titled with the keep-exploring string. Any other variant only unboxes its second
 * and third arguments and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchLambda10 implements TriFunction {
    public final int variant;

    public DispatchLambda10(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return CommentTreeBuilder.build((ExpandableItem) obj, (CommentWithRepliesControlRow) obj2, (Controls) obj3);
            case 1: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int intValue = (Integer) obj3;
                // The second argument is false only when bit 4 of intValue is set and bit 0 is
                // clear, for example 16 or 18.
                if (composer.o(intValue & 1, (intValue & 17) != 16)) {
                    LoadingPlaceholdersKt.LoadingRecipeCardsWithTitle(0, composer, null, StringResourceKt.stringResource(com.peltador.cooking.R.string.ai_search_section_keep_exploring, composer));
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            // Unboxing still throws if either argument is null or not an Integer.
            default:
                ((Integer) obj2).intValue();
                ((Integer) obj3).intValue();
                return Unit.INSTANCE;
        }
    }
}

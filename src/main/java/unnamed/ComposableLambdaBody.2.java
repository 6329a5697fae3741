/*
 * Composable lambda body that renders an ItemCard for an ItemData, passing null and zero for every
 * other card parameter.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableLambdaBody implements TriFunction {
    public static final ComposableLambdaBody INSTANCE = new ComposableLambdaBody();

    @Override
    public final Object apply(Object data, Object composerArg, Object o2) {
        ItemData cardData = (ItemData) data;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) o2).intValue();
        // When the caller left both bits for the data parameter unset, the composer decides: 4 if
        // cardData differs from last time, otherwise 2.
        if ((changed & 6) == 0) {
            if (composer.I(cardData)) {
                changed |= 4;
            } else {
                changed |= 2;
            }
        }
        // The card is rendered unless changed & 19 equals 18; in that case C() skips it.
        if (composer.o(changed & 1, (changed & 19) != 18)) {
            // Only the data parameter's bits (changed & 14) are passed to ItemCard.
            ItemCard.render(cardData, null, null, 0L, 0L, 0L, 0L, 0L, composer, changed & 14);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Four-argument composable item lambda that renders a loading recipe card placeholder for an
 * index, after working out Compose change flags to decide whether to skip.
 */
package unnamed;

import com.peltador.cooking.domain.LoadingRecipeCardState;

import java.util.ArrayList;

import kotlin.Unit;

public final class LoadingRecipeCardsFunction implements QuadFunction {
    public final ArrayList items;
    
    public LoadingRecipeCardsFunction(final ArrayList items) {
        this.items = items;
    }
    
    @Override
    public final Object apply(final Object o, final Object o2, final Object o3, final Object o4) {
        final ComposeScope composeScope = (ComposeScope)o;
        final int intValue = ((Number)o2).intValue();
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o3;
        final int intValue2 = ((Number)o4).intValue();
        // Compose change flags for the scope and the index.
        int n = intValue2;
        // When the caller left bits 0x6 unset, they are filled with 4 or 2 according to composer.I
        // on the scope.
        if ((intValue2 & 0x6) == 0x0) {
            if (composer.I((Object)composeScope)) {
                n = 4;
            }
            else {
                n = 2;
            }
            n |= intValue2;
        }
        int n2 = n;
        // The same is done for bits 0x30 with 32 or 16 for the index: flags 0 with both checks
        // false gives 2 | 16 = 18.
        if ((n & 0x30) == 0x0) {
            if (composer.d(intValue)) {
                n = 32;
            }
            else {
                n = 16;
            }
            n2 = (n2 | n);
        }
        // Traced with 18: 18 & 1 is 0 and 18 & 0x93 is 0x12, not 0x92, so the second argument is
        // true.
        if (composer.o(n2 & 0x1, (n2 & 0x93) != 0x92)) {
            ((Number)this.items.get(intValue)).intValue();
            composer.J(-1873127683);
            final LoadingRecipeCardState loading = LoadingRecipeCardState.Loading;
            LoadingRecipeCard.LoadingRecipeCard((androidx.compose.ui.b)null, loading, composer, 48);
            composer.D();
        }
        else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

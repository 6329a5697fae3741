/*
 * Compose content lambda that emits one menu item per SortOption. Each item is a full-width row on
 * the palette background with a label and a trailing lambda built from the option and the selected
 * option. Its click handler receives onSelect, the option and the filter state.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.features.filters.ui.util.SortOption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SortOptionRowsContent implements ComposableFunction3 {
    public final MutableValue $filterState;
    public final Function1 $onSelect;
    public final List $options;
    public final SortOption $selectedOption;

    public SortOptionRowsContent(List list, Function1 function1, MutableValue mutableValue, SortOption sortOption) {
        this.$options = list;
        this.$onSelect = function1;
        this.$filterState = mutableValue;
        this.$selectedOption = sortOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingScope paddingScope = (PaddingScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        // Throws NullPointerException if the scope is null.
        paddingScope.getClass();
        // 17 and 16 differ only in bit 0, so the rows are left out only when bit 0 is clear and
        // bit 4 is set.
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            for (SortOption option : (List<SortOption>) this.$options) {
                androidx.compose.ui.b rowModifier = BackgroundModifiers.background(SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0f), ((ColorPalette) composer.K(PaletteLocals.localPalette)).background, androidx.compose.ui.graphics.h.a);
                ComposableLambdaImpl label = ComposableLambdas.rememberLambda(705700073, new IndexedLambda(6, option), composer);
                Function1 function1 = this.$onSelect;
                // The option is part of the check, so if the list changes order a row rebuilds its
                // handler rather than keep one bound to another option.
                boolean changed = composer.I(function1) | composer.w(option);
                Object remembered = composer.v();
                if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                    remembered = new SortOptionClick(function1, option, this.$filterState);
                    composer.p(remembered);
                }
                PopupComposables.menuItem(label, (Function0) remembered, rowModifier, ComposableLambdas.rememberLambda(-632175635, new MultiCaseLambda(3, option, this.$selectedOption), composer), false, null, null, composer, 24582, 488);
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

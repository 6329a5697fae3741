/*
 * Composes one pager tab label. For page index i it takes the item from pageItems, treats the page
 * as selected when i equals pagerState.k(), and draws the item's title with a font weight that
 * depends on that. The label modifier carries a selection handler kept across calls and a
 * SearchPagerContent built from the coroutine scope, pager state and index.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerItemContent implements ComposableFunction4 {
    public final List pageItems;
    public final androidx.compose.foundation.pager.f pagerState;
    public final CoroutineScopeOwner coroutineScope;

    public PagerItemContent(List list, androidx.compose.foundation.pager.f fVar, CoroutineScopeOwner coroutineScopeOwner) {
        this.pageItems = list;
        this.pagerState = fVar;
        this.coroutineScope = coroutineScopeOwner;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope composeScope = (ComposeScope) obj;
        int i = ((Number) obj2).intValue();
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj3;
        int intValue = ((Number) obj4).intValue();
        int i2;
        // Change bits are added only where the caller left those slots empty: bits 6 get 4 or 2
        // from aVar.I(scope), and bits 48 get 32 or 16 from aVar.d(i).
        if ((intValue & 6) == 0) {
            i2 = (aVar.I(composeScope) ? 4 : 2) | intValue;
        } else {
            i2 = intValue;
        }
        if ((intValue & 48) == 0) {
            i2 |= aVar.d(i) ? 32 : 16;
        }
        boolean selected = true;
        if (aVar.o(i2 & 1, (i2 & 147) != 146)) {
            // i must be a valid index into pageItems, or List.get throws
            // IndexOutOfBoundsException.
            PageItem pageItem = (PageItem) this.pageItems.get(i);
            aVar.J(-1309329137);
            androidx.compose.foundation.pager.f fVar = this.pagerState;
            if (i != fVar.k()) {
                selected = false;
            }
            boolean b = aVar.b(selected);
            Object v = aVar.v();
            // A new PageSelectionHandler is stored through aVar.p only when aVar.b(selected) is
            // true or aVar.v() returned the a_2.a sentinel; otherwise the value from aVar.v() is
            // reused.
            if (b || v == androidx.compose.runtime.a.a_2.a) {
                v = new PageSelectionHandler(selected);
                aVar.p(v);
            }
            Function1 function1 = (Function1) v;
            androidx.compose.ui.b selectable = ModifierUtils.withEnabledListener(androidx.compose.ui.b.a.b, false, function1);
            SearchPagerContent searchPagerContent = new SearchPagerContent(this.coroutineScope, fVar, i);
            androidx.compose.ui.b enabledListener = ComposedModifierKt.a(selectable, InspectableValueKt.a, searchPagerContent);
            LocalSpacing.current(aVar).getClass();
            LocalSpacing.current(aVar).getClass();
            LocalSpacing.current(aVar).getClass();
            androidx.compose.ui.b padded = ComposeUtils.withFourCornersOrZero(enabledListener, 2.0F, 0.0F, 2.0F, 8.0F, 2);
            Density baseTypo = ComposeUtilsKt3.createTypography(aVar).tabLabel;
            long baseSize = TypeScale.current(aVar).tabSize;
            long baseLineHeight = TypeScale.current(aVar).tabLineHeight;
            long baseLetterSpacing = TypeScale.current(aVar).tracking.tab;
            androidx.compose.ui.text.font.k initFontWeight = androidx.compose.ui.text.font.k.V;
            androidx.compose.ui.text.font.k medFontWeight = androidx.compose.ui.text.font.k.U;
            // Selected pages use k.V as font weight and all other pages use k.U.
            androidx.compose.ui.text.font.k fontWeight = selected ? initFontWeight : medFontWeight;
            Density subtypo = Density.merge(baseTypo, 0L, baseSize, fontWeight, null, baseLetterSpacing, 0, baseLineHeight, null, null, 16646009);
            ListScaffold.renderText(pageItem.title, padded, ComposeUtilsKt3.getAdaptiveInfo(aVar).content, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, subtypo, aVar, 0, 24576, 114680);
            aVar.D();
        } else {
            aVar.C();
        }
        return Unit.INSTANCE;
    }
}

/*
 * A composable three-argument lambda that passes its stored items, pager state, lazy state and
 * click callback to SearchLandingTabPager, with null as the first argument. The scope argument is
 * only checked for null.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerItemsComposable implements ComposableFunction3 {
    public final List items;
    public final androidx.compose.foundation.pager.f pagerState;
    public final androidx.compose.foundation.lazy.b lazyState;
    public final Function1 onClick;

    public PagerItemsComposable(List items, androidx.compose.foundation.pager.f pagerState,
                                androidx.compose.foundation.lazy.b lazyState, Function1 onClick) {
        this.items = items;
        this.pagerState = pagerState;
        this.lazyState = lazyState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeScope scope = (ComposeScope) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int intValue = (Integer) o2;
        scope.getClass();
        // Bit 0 of the flags is passed first. The second argument is false only when bits 0 and 4
        // read 0 and 1: flags 16 gives (0, false), and 17 gives (1, true).
        if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
            com.peltador.cooking.search.landing.ui.SearchLandingComponentsKt.SearchLandingTabPager(
                    null, items, this.pagerState, lazyState, onClick, composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

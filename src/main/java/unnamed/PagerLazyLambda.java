/*
 * A composable lambda that draws the search landing pager from the captured item list, pager state
 * and list state. When composer.o returns false for bit 1 and the check that bits 0x11 are not
 * exactly 16, nothing is drawn and composer.C() is called. The scope argument is cast but not
 * otherwise used.
 */
package unnamed;

import com.peltador.cooking.search.landing.ui.SearchLandingComponentsKt;

import java.util.List;

import kotlin.Unit;

public final class PagerLazyLambda implements Callback {
	public final List items;
	public final androidx.compose.foundation.lazy.b listState;
	public final androidx.compose.foundation.pager.f pagerState;

	public PagerLazyLambda(List list, androidx.compose.foundation.pager.f pagerState, androidx.compose.foundation.lazy.b listState) {
		this.items = list;
		this.pagerState = pagerState;
		this.listState = listState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ComposeScope scope = (ComposeScope) obj;
		androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
		int intValue = ((Integer) obj3).intValue();
		if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
			SearchLandingComponentsKt.SearchLandingPager(null, this.items, this.pagerState, this.listState, composer, 0);
		} else {
			composer.C();
		}
		return Unit.INSTANCE;
	}
}

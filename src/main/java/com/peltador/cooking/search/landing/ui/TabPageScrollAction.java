/*
 * Wraps a tap handler that launches a coroutine in a given scope to move the stored pager state to
 * a fixed page. Scope, pager state and page number are captured at construction and reused on
 * every invocation.
 */
package com.peltador.cooking.search.landing.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtils;
import unnamed.LaunchScope;

public final class TabPageScrollAction implements Function0 {
    public final LaunchScope scope;
    public final androidx.compose.foundation.pager.d pagerState;
    public final int pageNumber;

    public TabPageScrollAction(int pageNumber, LaunchScope scope, androidx.compose.foundation.pager.d pagerState) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.pageNumber = pageNumber;
    }

    @Override
    public final Object invoke() {
        // The launch returns at once, so invoke returns Unit before the page change finishes.
        CoroutineUtils.launch(this.scope, null, null, new SearchLandingTabsKt$SearchLandingTabBar$3$1$1$1$2$1(this.pagerState, this.pageNumber, null), 3);
        return Unit.INSTANCE;
    }
}

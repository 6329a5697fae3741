/*
 * A no-argument callback that holds a coroutine scope, a pager state and one page index, all fixed
 * at construction. Each call launches a coroutine in that scope, passing it the pager state and
 * the page, and returns Unit at once without waiting for the coroutine.
 */
package com.peltador.cooking.search.landing.ui;

import androidx.compose.foundation.pager.f;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;

public final class SearchLandingTabEffect implements Function0<Unit> {
    public final CoroutineScopeOwner $scope;
    public final f $pagerState;
    public final int $page;

    public SearchLandingTabEffect(CoroutineScopeOwner scope, f pagerState, int page) {
        $scope = scope;
        $pagerState = pagerState;
        $page = page;
    }

    @Override
    public final Unit invoke() {
        // A new block is made on each call, so every call launches its own coroutine.
        SearchLandingTabsKt$SearchLandingTabBar$3$1$1$1$2$1 block = new SearchLandingTabsKt$SearchLandingTabBar$3$1$1$1$2$1($pagerState, $page, null);
        CoroutineUtilsKt.launchInContextDefaults($scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}

package com.peltador.cooking.navigation.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The inspiration tab's pages, swiped sideways; the page count and position come from [pagerState],
 * which InspirationFragment also drives from scrollToTop.
 */
@Composable
fun InspirationViewPager(pagerState: PagerState) {
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize().testTag("Inspiration.Pager")) { page ->
        Box(modifier = Modifier.fillMaxSize().testTag("Inspiration.Page$page"))
    }
}

/*
 * Hands the fixed index to the pager state's g each time the effect is invoked.
 */
package com.peltador.cooking.search.landing.ui

import androidx.compose.foundation.pager.f

class ScrollToPageEffect(
    private val pagerState: f,
    private val index: Int
) {
    suspend operator fun invoke() {
        pagerState.g(index)
    }
}

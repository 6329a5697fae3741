/*
 * Exposes a pager state through GridLayoutInfo and forwards density conversion to the given
 * Density2. Each grid query reads the wrapped pagerState on every call, with no caching here.
 * setSelection drives the pager by passing a page fraction, the row and true to v.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class PagerScrollAdapter implements GridLayoutInfo, Density2 {
    public final Density2 density;
    public final androidx.compose.foundation.pager.f pagerState;

    public PagerScrollAdapter(Density2 density, androidx.compose.foundation.pager.f state) {
        this.pagerState = state;
        this.density = density;
    }

    @Override // unnamed.GridLayoutInfo
    public int getRowCount() {
        return this.pagerState.o();
    }

    @Override // unnamed.GridLayoutInfo
    public int getColumnCount() {
        return ((VisiblePageInfo) CollectionsKt.S(this.pagerState.n().i())).getIndex();
    }

    @Override // unnamed.GridLayoutInfo
    public void setSelection(int row, int column) {
        androidx.compose.foundation.pager.f state = this.pagerState;
        float pageSize = state.q();
        // column is divided by q() to give a fraction, e.g. 540 over 1080 gives 0.5; a zero q()
        // passes 0 instead of an infinite or NaN value.
        state.v(pageSize != 0.0f ? column / pageSize : 0.0f, row, true);
    }

    @Override // unnamed.GridLayoutInfo
    public int getItemSpan(int index) {
        androidx.compose.foundation.pager.f state = this.pagerState;
        int k = index - state.k();
        // offset is q()·(index − k()) − l()·q(), rounded; e.g. index 5, k() 3, q() 100 and l()
        // 0.25 give 200 − 25 = 175.
        int offset = MathHelpers.roundToInt(state.q() * k - state.l() * state.q() + 0.0f);
        // The offset is shifted by pageOffsetPx, passed through kotlin.ranges.d.d with h and g_2,
        // then shifted back, so the span is measured from the current page offset.
        return (int) (kotlin.ranges.d.d(SharingStartedEagerly.pageOffsetPx(state) + offset, state.h, state.g_2) - SharingStartedEagerly.pageOffsetPx(state));
    }

    @Override // unnamed.Density2
    public float convertToPx(float dp) {
        return this.density.convertToPx(dp);
    }

    @Override // unnamed.GridLayoutInfo
    public int getFirstVisible() {
        return this.pagerState.f;
    }

    @Override // unnamed.GridLayoutInfo
    public int getLastVisible() {
        return this.pagerState.e;
    }
}

/*
 * Holds scroll state for a pager. It keeps the pager state, a value made by l.a from the initial
 * page, a value made by e.a from the initial offset, and a NearestRangeState seeded with the
 * initial page. hasPendingScroll starts false and pendingTarget starts null.
 */
package unnamed;

public final class PagerScrollState {
    public final androidx.compose.foundation.pager.f pagerState;
    public final DecayProvider currentPage;
    public final FlingAnimatable currentPageOffset;
    public final NearestRangeState scrollAnimation;
    public boolean hasPendingScroll;
    public Object pendingTarget;

    public PagerScrollState(int initialPage, float initialPageOffset, androidx.compose.foundation.pager.f pagerState) {
        this.pagerState = pagerState;
        this.currentPage = androidx.compose.runtime.l.a(initialPage);
        this.currentPageOffset = androidx.compose.runtime.e.a(initialPageOffset);
        this.scrollAnimation = new NearestRangeState(initialPage, 30, 100);
    }
}

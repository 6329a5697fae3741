/*
 * Adapts a Compose pager state to PageCountProvider, reporting page counts, how many pages fit in
 * the viewport, and an index window that reaches extraPages beyond the visible items.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class PagerPageCounts implements PageCountProvider {
   public final androidx.compose.foundation.pager.f pagerState;
   public final int extraPages;
   public PagerPageCounts(androidx.compose.foundation.pager.f state, int extraPages) {
      this.pagerState = state;
      this.extraPages = extraPages;
   }
   @Override
   public final int getPageCount() {
      return this.pagerState.o();
   }
   @Override
   public final int getVisiblePageCount() {
      androidx.compose.foundation.pager.f state = this.pagerState;
      if (state.n().i().size() == 0) {
         return 0;
      }
      // Viewport size divided by n().h() + n().j(): 1000 / 300 gives 3, while a zero sum or a
      // quotient below 1 gives 1.
      int i = ComposeHelpers.mainAxisViewportSize(state.n());
      int h = state.n().h() + state.n().j();
      if (h != 0) {
         i /= h;
         if (i >= 1) {
            return i;
         }
      }
      return 1;
   }
   @Override
   public final boolean hasVisiblePages() {
      return !this.pagerState.n().i().isEmpty();
   }
   @Override
   public final int getPrefetchBefore() {
      // Clamped at 0: e = 2 with extraPages 3 gives 0.
      return Math.max(0, this.pagerState.e - this.extraPages);
   }
   @Override
   public final int getPrefetchAfter() {
      androidx.compose.foundation.pager.f state = this.pagerState;
      // Capped at the last page: o() = 10, index 8 from the item CollectionsKt.S takes, extraPages
      // 3 gives min(9, 11) = 9.
      return Math.min(state.o() - 1, ((PagerItemInfo) CollectionsKt.S(state.n().i())).getIndex() + this.extraPages);
   }
}

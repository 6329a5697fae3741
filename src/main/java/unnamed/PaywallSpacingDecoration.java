/*
 * Spaces paywall list rows by setting outsets on each child's Rect. It uses three pixel sizes read
 * from resources once, at construction. For each child, RecyclerView calls getItemOffsets, which
 * looks up that child's view type and the type of the next row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.cooking.R;

public final class PaywallSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int buttonsBottomMargin;
    public final int legalMaxWidth;
    public final int titleBulletsMaxWidth;

    public PaywallSpacingDecoration(Context context) {
        this.buttonsBottomMargin = context.getResources().getDimensionPixelSize(R.dimen.paywall_buttons_bottom_margin);
        this.titleBulletsMaxWidth = context.getResources().getDimensionPixelSize(R.dimen.paywall_title_bullets_max_width);
        this.legalMaxWidth = context.getResources().getDimensionPixelSize(R.dimen.paywall_legal_max_width);
    }

    // Adds a bottom margin between view types 2 and 5 and centers rows of types 4 and 5 within their max width.
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Integer num;
        // These calls throw if rect, view or state is null.
        rect.getClass();
        view.getClass();
        state.getClass();
        // The base implementation sets all four sides to 0, so any side not set below stays 0.
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Null when no adapter is attached, and every rule below then skips the row.
        Integer viewType = adapter != null ? adapter.getItemViewType(position) : null;
        int nextPosition = position + 1;
        RecyclerView.Adapter countAdapter = recyclerView.getAdapter();
        // The last row has no next row, so it gets -1. That never equals 5, so the last row gets
        // no bottom margin.
        if (nextPosition >= (countAdapter != null ? countAdapter.getItemCount() : 0)) {
            num = -1;
        } else {
            RecyclerView.Adapter nextAdapter = recyclerView.getAdapter();
            num = nextAdapter != null ? Integer.valueOf(nextAdapter.getItemViewType(nextPosition)) : null;
        }
        if (viewType != null && viewType.intValue() == 2 && num != null && num.intValue() == 5) {
            rect.bottom = this.buttonsBottomMargin;
        }
        if (viewType != null && viewType.intValue() == 4 && this.titleBulletsMaxWidth != 0 && recyclerView.getWidth() > this.titleBulletsMaxWidth) {
            // Example: with a list 1200 pixels wide and a max of 800, each side gets 200, which
            // centers an 800-pixel row. A max of 0, or a list no wider than the max, sets no side
            // inset.
            rect.right = rect.left = (recyclerView.getWidth() - this.titleBulletsMaxWidth) / 2;
        }
        // Same centering for type 5 rows using the legal max width; it returns early when any
        // condition fails.
        if (viewType == null || viewType.intValue() != 5 || this.legalMaxWidth == 0 || recyclerView.getWidth() <= this.legalMaxWidth) {
            return;
        }
        rect.right = rect.left = (recyclerView.getWidth() - this.legalMaxWidth) / 2;
    }
}

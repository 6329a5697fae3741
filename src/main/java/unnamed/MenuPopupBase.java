/*
 * Abstract base for menu popups. Subclasses supply the gravity, offset, anchor, title, icon and
 * dismiss setters, and the menu to show. The base measures list content width and routes list item
 * clicks. measureContentWidth measures adapter rows in a scratch FrameLayout and returns the
 * widest, capped at bestWidth. onItemClick recovers the androidx.appcompat.view.menu.e adapter
 * behind the clicked list, unwrapping a HeaderViewListAdapter, and forwards the tapped MenuItem.
 * The callbacks l, i and e do nothing or return false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase
    implements Overlay,
        androidx.appcompat.view.menu.j,
        AdapterView.OnItemClickListener {
  public Rect contentBounds;

  /**
   * Each row is measured with unconstrained specs. The method returns early with bestWidth as soon
   * as a row reaches it; e.g. bestWidth 300 and rows 120, 310 return 300 at the second row. An
   * empty adapter returns 0.
   */
  public static int measureContentWidth(
      ListAdapter adapter, Context context, int bestWidth) {
    int widthMeasureSpec =
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightMeasureSpec =
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    int maxWidth = 0;
    View itemView = null;
    FrameLayout measureParent = null;
    int count = adapter.getCount();
    int id = 0;
    for (int i = 0; i < count; i++) {
      int positionType = adapter.getItemViewType(i);
      // A row view is only handed back to getView for rows of the same view type; when the type
      // changes it is dropped, so the adapter gets null and builds a new view.
      if (positionType != id) {
        id = positionType;
        itemView = null;
      }
      // The scratch parent is made once, on the first row, so an empty adapter creates none.
      if (measureParent == null) {
        measureParent = new FrameLayout(context);
      }
      itemView = adapter.getView(i, itemView, measureParent);
      itemView.measure(widthMeasureSpec, heightMeasureSpec);
      int itemWidth = itemView.getMeasuredWidth();
      if (itemWidth >= bestWidth) {
        return bestWidth;
      }
      if (itemWidth > maxWidth) {
        maxWidth = itemWidth;
      }
    }
    return maxWidth;
  }

  @Override
  public final int getId() {
    return 0;
  }

  public abstract void setGravity(int gravity);

  public abstract void setHorizontalOffset(int x);

  public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

  public abstract void setShowTitle(boolean showTitle);

  public abstract void setVerticalOffset(int y);

  public abstract void addMenu(androidx.appcompat.view.menu.f menu);

  @Override
  public final void l(Context context, androidx.appcompat.view.menu.f menu) {}

  @Override
  public final boolean i(androidx.appcompat.view.menu.h item) {
    return false;
  }

  @Override
  public final boolean e(androidx.appcompat.view.menu.h item) {
    return false;
  }

  @Override
  public final void onItemClick(
      AdapterView<?> parent, View view, int position, long id) {
    ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
    androidx.appcompat.view.menu.e adapter;
    // Header or footer rows wrap the menu adapter in a HeaderViewListAdapter, so the wrapped
    // adapter is unwrapped first; any other adapter type fails the cast.
    if (listAdapter instanceof HeaderViewListAdapter) {
      adapter =
          (androidx.appcompat.view.menu.e) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
    } else {
      adapter = (androidx.appcompat.view.menu.e) listAdapter;
    }
    // The item comes from the outer adapter at position, and the last argument is 4 when this
    // popup is an androidx.appcompat.view.menu.b, otherwise 0.
    adapter.a.q((MenuItem) listAdapter.getItem(position), this, !(this instanceof androidx.appcompat.view.menu.b)
        ? 0
        : 4);
  }

  public abstract void setForceShowIcon(boolean forceShowIcon);

  public abstract void setAnchorView(View anchor);

}

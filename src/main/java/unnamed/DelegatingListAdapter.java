/*
 * Presents one SpinnerAdapter through both the ListAdapter and SpinnerAdapter interfaces. Data,
 * ids, views and observers come from spinnerAdapter, while enabled state comes from listAdapter.
 * Both fields are public, may be null and can be replaced at any time.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class DelegatingListAdapter implements ListAdapter, SpinnerAdapter {
    public SpinnerAdapter spinnerAdapter;
    public ListAdapter listAdapter;

    /**
     * With no listAdapter, every item counts as enabled.
     */
    public final boolean areAllItemsEnabled() {
        ListAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            return listAdapter.areAllItemsEnabled();
        }
        return true;
    }

    /**
     * A null spinnerAdapter makes this adapter look empty: count 0, items null, id -1,
     * hasStableIds false and observers not registered.
     */
    public final int getCount() {
        Adapter adapter = this.spinnerAdapter;
        if (adapter == null) {
            return 0;
        }
        return adapter.getCount();
    }

    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getDropDownView(i, view, viewGroup);
    }

    public final Object getItem(int i) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter == null) {
            return null;
        }
        return adapter.getItem(i);
    }

    public final long getItemId(int i) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter == null) {
            return -1;
        }
        return adapter.getItemId(i);
    }

    /**
     * Every position reports view type 0, since every row comes from getDropDownView.
     */
    public final int getItemViewType(int i) {
        return 0;
    }

    /**
     * List rows reuse the dropdown view, so a null spinnerAdapter also yields a null view here.
     */
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return getDropDownView(i, view, viewGroup);
    }

    public final int getViewTypeCount() {
        return 1;
    }

    public final boolean hasStableIds() {
        Adapter adapter = this.spinnerAdapter;
        return adapter != null && adapter.hasStableIds();
    }

    public final boolean isEmpty() {
        return getCount() == 0;
    }

    public final boolean isEnabled(int i) {
        ListAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            return listAdapter.isEnabled(i);
        }
        return true;
    }

    /**
     * Observers registered while spinnerAdapter is null are dropped and are not re-registered once
     * it is set.
     */
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
    }

}

/*
 * Grid queries for item span, column and row counts and the visible range, plus a selection
 * setter.
 */
package unnamed;

public interface GridLayoutInfo extends Density2 {
    int getItemSpan(int itemId);
    int getColumnCount();
    int getRowCount();
    int getFirstVisible();
    int getLastVisible();
    void setSelection(int start, int end);
}

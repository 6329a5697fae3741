package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

/** Interface for the implementation of a list popup. */
public interface ListPopup {
    /**
     * Set an adapter providing the list items.
     *
     * @param listAdapter Adapter.
     */
    void setAdapter(ListAdapter listAdapter);

    /** Dismiss the popup window. */
    void dismiss();

    /** Whether the popup is showing. */
    boolean isShowing();

    /**
     * Set the selection to the provided index.
     *
     * @param index The adapter index for the item to be selected.
     */
    void setSelection(int index);

    /** @return the index of selected item position relative to the adapter. */
    int getSelectedItemPosition();

    /** Get the horizontal dimension. */
    int getWidth();

    /**
     * Set popup width.
     *
     * @param width Window width.
     */
    void setWidth(int width);

    /** Show the popup list. */
    void show(int first, int second);

    /**
     * Set the vertical offset of the current popup list.
     *
     * @param verticalOffset Offset in pixels.
     */
    void setVerticalOffset(int verticalOffset);

    /**
     * Get the background of the current popup.
     */
    Drawable getBackground();

    /**
     * Set the title of the current popup.
     *
     * @param title Title string.
     */
    void setTitle(CharSequence title);

    /** Get the title of the current popup. */
    CharSequence getTitle();

    /**
     * Set a background drawable for the popup window.
     *
     * @param background Drawable.
     */
    void setBackground(Drawable background);
}

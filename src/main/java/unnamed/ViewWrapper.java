/*
 * Wraps one View in a ViewHolderImpl, storing it both in the base class's final view field and in
 * the mutable view2 field.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper {
    public final ViewHolderImpl viewHolder;

    public ViewWrapper(View view) {
        ViewHolderImpl holder = new ViewHolderImpl(view);
        // view2 starts equal to view, but only view2 can be reassigned later, so the two may
        // differ afterwards.
        holder.view2 = view;
        viewHolder = holder;
    }

    /**
     * Empty root of the holder hierarchy; ViewHolderBase adds the view field.
     */
    public static class ViewWrapperBase {
    }

    public static class ViewHolderBase extends ViewWrapperBase {
        public final View view;

        public ViewHolderBase(View view) {
            this.view = view;
        }
    }

    public static final class ViewHolderImpl extends ViewHolderBase {
        public View view2;

        public ViewHolderImpl(View view) {
            super(view);
        }
    }
}

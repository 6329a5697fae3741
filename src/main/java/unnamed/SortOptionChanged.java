/*
 * Comments intent carrying one SortingOption, with equality and hashing based only on that option.
 */
package unnamed;

import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;

public final class SortOptionChanged extends CommentsIntent {
    public final SortingOption sortingOption;

    public SortOptionChanged(SortingOption sortingOption) {
        // A null option throws NullPointerException at construction, so the other methods need no
        // null checks.
        sortingOption.getClass();
        this.sortingOption = sortingOption;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortOptionChanged)) {
            return false;
        }
        SortOptionChanged that = (SortOptionChanged) other;
        return this.sortingOption == that.sortingOption;
    }

    public final int hashCode() {
        return this.sortingOption.hashCode() * 31;
    }

    public final String toString() {
        // et2Context is always printed as null; the class has no such field.
        return "SortOptionChanged(sortingOption=" + this.sortingOption + ", et2Context=null)";
    }
}

/*
 * Action carrying one TopicGridSort, with equality, hash and text all derived from that single
 * value.
 */
package unnamed;

import com.peltador.cooking.schema.datasource.TopicGridSort;

public final class SetSortAction extends Action {
    public final TopicGridSort sort;

    public SetSortAction(TopicGridSort sort) {
        this.sort = sort;
    }

    /**
     * Sorts are compared by reference with ==, so two actions are equal only when they hold the
     * same sort instance.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SetSortAction) {
                SetSortAction that = (SetSortAction) o;
                return sort == that.sort;
            }

            return false;
        } else return true;
    }

    public int hashCode() {
        return sort.hashCode();
    }

    /**
     * Prints as SetSort(sort=...), using the sort's own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SetSort(sort=");
        sb.append(sort);
        sb.append(')');
        return sb.toString();
    }
}

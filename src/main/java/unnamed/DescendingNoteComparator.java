/*
 * Sorts private recipe notes by their createdAt values in descending order.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingNoteComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped here, so later timestamps sort first.
        return NullSafeComparator.compareNullable(((RecipeDetailPrivateNote) obj2).createdAt, ((RecipeDetailPrivateNote) obj).createdAt);
    }
}

/*
 * Comparator whose behaviour depends on kind. Kind 0 compares FolderItem names lowercased under
 * Locale.ROOT, with the two arguments swapped. Every other kind, including the 1 used by
 * DEFAULT_INSTANCE, compares lists of wg values through a chain of maximum-element comparisons and
 * a size comparison.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class ModelComparator implements Comparator {
    public static final ModelComparator DEFAULT_INSTANCE = new ModelComparator(1);

    public final int kind;

    public ModelComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FolderItem folderItem = (FolderItem) obj2;
                Locale locale = Locale.ROOT;
                // Example: obj "apple" and obj2 "Banana" lowercase to "apple" and "banana", and
                // compareNullable receives ("banana", "apple") in that order.
                String lowerCase = folderItem.name.toLowerCase(locale);
                lowerCase.getClass();
                String lowerCase2 = ((FolderItem) obj).name.toLowerCase(locale);
                lowerCase2.getClass();
                return NullSafeComparator.compareNullable(lowerCase, lowerCase2);
            default:
                List list = (List) obj2;
                List list2 = (List) obj;
                // The chain first compares wg.g of the two lists' maxima. Ties fall to
                // list2.size() against list.size(), that is obj against obj2, and then to maxima
                // under SecondarySizeOrder and FallbackSizeOrder compared with TieBreakOrder.
                // Collections.max throws NoSuchElementException for an empty list.
                return OrderingChain.start(com.google.android.gms.internal.ads.wg.g((com.google.android.gms.internal.ads.wg) Collections.max(list2, PrimarySizeOrder.INSTANCE),
                        (com.google.android.gms.internal.ads.wg) Collections.max(list, SortingComparator.BOUNDS_COMPARATOR)))
                        .compare(list2.size(), list.size())
                        .compareWith((com.google.android.gms.internal.ads.wg) Collections.max(list2, SecondarySizeOrder.INSTANCE),
                                (com.google.android.gms.internal.ads.wg) Collections.max(list, FallbackSizeOrder.INSTANCE), TieBreakOrder.INSTANCE)
                        .result();
        }
    }
}

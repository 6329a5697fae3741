/*
 * A Comparator whose behavior is chosen by sortOrder. With 0 it compares FolderItem names
 * case-insensitively, and with any other value it compares two lists by their first elements.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class ComparatorFactory implements Comparator {

    public final int sortOrder;

    public ComparatorFactory(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public static final ComparatorFactory descendingVersionOrder = new ComparatorFactory(1);

    @Override
    public final int compare(Object o, Object o1) {
        switch (sortOrder) {
            case 0 -> {
                FolderItem f1 = (FolderItem) o;
                FolderItem f2 = (FolderItem) o1;
                String s1 = f1.name;
                // Locale.ROOT keeps the lowercasing the same in every device locale, so "Index"
                // and "index" both become "index" before they are compared.
                Locale locale = Locale.ROOT;
                s1 = s1.toLowerCase(locale);

                String s2 = f2.name.toLowerCase(locale);

                return NullSafeComparator.compareNullable(s1, s2);
            }
            default -> {
                // Both lists must be non-empty, because get(0) throws on an empty list.
                List list1 = (List) o;
                List list2 = (List) o1;
                int k1 = ((com.google.android.gms.internal.ads.vg) list1.get(0))
                        .g((com.google.android.gms.internal.ads.vg) list2.get(0));
                return k1;
            }
        }
    }
}

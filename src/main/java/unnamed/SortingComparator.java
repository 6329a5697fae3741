/*
 * Comparator whose behaviour is chosen by kind. Kind 0 orders NodeBounds top to bottom, then left
 * to right, then larger area first. Any other kind casts both operands to wg and hands them to its
 * static g. BOUNDS_COMPARATOR uses kind 1.
 */
package unnamed;

import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public static final SortingComparator BOUNDS_COMPARATOR = new SortingComparator(1);
    public final int kind;

    public SortingComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                NodeBounds nodeBounds = (NodeBounds) obj;
                NodeBounds nodeBounds2 = (NodeBounds) obj2;
                float f = nodeBounds.top;
                float f2 = nodeBounds2.top;
                // Comparisons with NaN are all false, so a NaN top falls through to the left and
                // area checks, and NaN areas give 0.
                if (!(f < f2)) {
                    if (!(f > f2)) {
                        float f3 = nodeBounds.left;
                        float f4 = nodeBounds2.left;
                        if (f3 < f4) {
                            return -1;
                        }
                        if (!(f3 > f4)) {
                            float f5 = nodeBounds.bottom - f;
                            float f6 = nodeBounds.right - f3;
                            float f7 = nodeBounds2.bottom - f2;
                            float f8 = nodeBounds2.right - f4;
                            // Area is height times width. For example, with equal top and left, a
                            // 5×4 node (20) sorts before a 3×3 node (9).
                            float f9 = f5 * f6;
                            float f10 = f7 * f8;
                            // larger area first
                            if (f9 > f10) {
                                return -1;
                            }
                            if (!(f9 < f10)) {
                                return 0;
                            }
                        }
                    }
                    return 1;
                }
                return -1;
            default:
                return com.google.android.gms.internal.ads.wg.g((com.google.android.gms.internal.ads.wg) obj, (com.google.android.gms.internal.ads.wg) obj2);
        }
    }
}

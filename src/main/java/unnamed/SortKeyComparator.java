/*
 * Holds two comparators: BY_SCOPE orders Scope objects by comparing what their i() returns, and
 * BY_SORT_KEY orders SortableEntry objects by sortKey, ascending.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public static final SortKeyComparator BY_SCOPE = new SortKeyComparator(0);
    public static final SortKeyComparator BY_SORT_KEY = new SortKeyComparator(1);
    public final int mode;

    public SortKeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Scope scope = (Scope) obj;
                Scope scope2 = (Scope) obj2;
                Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
                return scope.i().compareTo(scope2.i());
            }
            default: {
                SortableEntry second = (SortableEntry) obj2;
                // Long.compare avoids the overflow that subtracting keys would cause. For example,
                // Long.MIN_VALUE minus 1 wraps to a large positive value and would invert the
                // order.
                return Long.compare(((SortableEntry) obj).sortKey, second.sortKey);
            }
        }
    }
}

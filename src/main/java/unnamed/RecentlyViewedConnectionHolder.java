/*
 * Builds one shared type descriptor for RecentlyViewedRecipeConnection when the class loads.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/** Type descriptor for `RecentlyViewedRecipeConnection`. */
public final class RecentlyViewedConnectionHolder {
    public static final CollectionTypeRef recentlyViewedRecipeConnection;

    static {
        EmptyList empty = EmptyList.a;
        // The one-element list of INSTANCE goes in both the first and the fourth argument, with
        // the empty list in the other two list slots.
        List list = kotlin.collections.a.b(RecentlyViewedRecipeConnection.INSTANCE);
        recentlyViewedRecipeConnection = TypeDescriptorFactory.create(list, "RecentlyViewedRecipeConnection", empty, list, empty);
    }
}

/*
 * Interface giving a theme PathNode plus an item list and a filtered item list, both typed as
 * EmptyList.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public interface ListingProvider extends AnnotatedDescriptor {
    PathNode getTheme();
    EmptyList getItems();
    EmptyList filterItems(Function1 function1);
}

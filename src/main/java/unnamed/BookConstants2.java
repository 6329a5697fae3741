/*
 * Builds an object type named "Book" once, when the class is first loaded, from ParentType.type
 * and two empty lists.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BookConstants2 {
    public static final int ZERO = 0;
    
    static {
        EmptyList emptyList = EmptyList.a;
        List list = kotlin.collections.a.b(ParentType.type);
        TypeBuilders.objectType(list, "Book", emptyList, list, emptyList);
    }
}

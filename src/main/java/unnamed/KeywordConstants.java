/*
 * When the class loads, declares a type named Keyword through Mp3Math.declare. The same list of
 * four relay graph definitions is passed in two positions, with empty lists in the other two. NONE
 * holds zero.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class KeywordConstants {
    public static final int NONE;

    static {
        NONE = 0;
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = ListFactory.listOf(new RelayGraphDefinition[]{BaseGraphDefinition.INSTANCE, NodeHolder.INSTANCE, PublishedStatus.INSTANCE, TextGraphDefinition.INSTANCE});
        Mp3Math.declare(list, "Keyword", emptyList, list, emptyList);
    }
}

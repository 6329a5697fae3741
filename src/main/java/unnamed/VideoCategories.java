/*
 * Defines the GraphQL object type Video once, at class load, as implementing six interface types.
 * The same list is passed in two positions and empty lists fill the others.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class VideoCategories {
    public static final GraphObjectType TYPE;

    static {
        EmptyList emptyList = EmptyList.a;
        List list = ListUtils.listOf(new GraphInterfaceType[]{PrimaryInterfaceType.TYPE, SecondaryInterfaceType.TYPE,
                TertiaryInterfaceType.TYPE, QuaternaryInterfaceType.TYPE, QuinaryInterfaceType.TYPE,
                SenaryInterfaceType.TYPE});
        TYPE = GraphTypes.objectType(list, "Video", emptyList, list, emptyList);
    }
}

/*
 * Declares three argument keys, types, first and after, each built with 2. When the class loads,
 * it registers ScoopCookingTag with a two-entry graph list and two empty lists.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CookingTagArgs {
    public static final ArgumentKey typesArg;
    public static final ArgumentKey firstArg;
    public static final ArgumentKey afterArg;

    static {
        typesArg = new ArgumentKey("types", 2);
        firstArg = new ArgumentKey("first", 2);
        afterArg = new ArgumentKey("after", 2);
        final EmptyList emptyList = EmptyList.a;
        final List list = ListFactory.listOf(new RelayGraphDefinition[] { NodeHolder.node, ScoopCookingTagGraph.instance });
        Mp3Math.register(list, "ScoopCookingTag", emptyList, list, emptyList);
    }
}

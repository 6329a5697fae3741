/*
 * Defines one shared CommunityThreadData named ShowLimitSensitivePIDirective, with all three list
 * arguments empty.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PiDirectives {
    public static final CommunityThreadData showLimitDirective;

    static {
        EmptyList emptyList = EmptyList.a;
        showLimitDirective = new CommunityThreadData("ShowLimitSensitivePIDirective", emptyList, emptyList, emptyList);
    }
}

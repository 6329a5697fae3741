/*
 * Builds once, at class load, the shared CommunityCommentsSummary descriptor, passing one
 * SummaryField-based list in two argument positions and empty lists in the other two.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CommunityCommentsSummaryTypes {
    public static final CommunityThreadData communityCommentsSummaryType;

    static {
        List list = kotlin.collections.a.b(SummaryField.INSTANCE);
        communityCommentsSummaryType = BuilderHelper.build(list, "CommunityCommentsSummary", EmptyList.a, list, EmptyList.a);
    }
}

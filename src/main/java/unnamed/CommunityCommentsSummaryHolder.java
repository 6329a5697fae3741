/*
 * Builds the CommunityCommentsSummary type reference once, at class load. The one-element list
 * holding CommunityCommentsSource goes in two argument slots and empty lists go in the other two.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunityCommentsSummaryHolder {
    public static final CollectionTypeRef communityCommentsSummary;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = kotlin.collections.a.b(CommunityCommentsSource.INSTANCE);
        communityCommentsSummary =
                TypeDescriptorFactory.create(
                        list,
                        "CommunityCommentsSummary",
                        emptyList,
                        list,
                        emptyList
                );
    }
}

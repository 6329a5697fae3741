/*
 * Class initialization builds a list of five graph definitions and passes it to
 * GraphTypeBuilder.build under a fixed type name. INITIAL_INDEX is a constant 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class LiveBlogTabs {
    public static final int INITIAL_INDEX = 0;

    static {
        List<RelayGraphDefinition> LiveBlogTabList;
        EmptyList APSList = EmptyList.a;
        LiveBlogTabList = ListFactory.listOf(new RelayGraphDefinition[]{
                ContentGraphDefinition.INSTANCE,
                FeedItemGraphDefinition.INSTANCE,
                LiveEntryGraphDefinition.INSTANCE,
                NodeGraphDefinition.INSTANCE,
                PublishedGraphDefinition.INSTANCE
        });
        // The same list goes in the first and fourth positions and the empty list in the third and
        // fifth.
        GraphTypeBuilder.build(LiveBlogTabList, "AthleticLiveBlog", APSList, LiveBlogTabList, APSList);
    }
}

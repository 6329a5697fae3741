/*
 * Holds one shared definition named FirstPartyBehavioralTargetingDirective, built with three empty
 * lists.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class Directives {

    public static final CommunityThreadEdge firstPartyBehavioralTargeting =
            new CommunityThreadEdge("FirstPartyBehavioralTargetingDirective", EmptyList.a, EmptyList.a, EmptyList.a);

}

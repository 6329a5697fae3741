package unnamed;

import kotlin.collections.EmptyList;

public abstract class CommunityThreadVisibility {

   /**
    * Shared instance whose three list arguments are all empty.
    */
   public static final CommunityThreadData COMMUNITY_THREAD_VISIBLE = new CommunityThreadData("CommunityThreadVisible", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}

package unnamed;

import kotlin.collections.EmptyList;

public abstract class TcfPreferenceDataHolder {
   /**
    * A shared instance named "TcfPreferenceData" with all three lists empty.
    */
   public static final CommunityThreadData tcfPreferenceData = new CommunityThreadData("TcfPreferenceData", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}

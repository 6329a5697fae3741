package unnamed;

import kotlin.collections.EmptyList;

public final class SubscriptionAcquisitionSources {
    public static final CollectionTypeRef SUBSCRIPTION_ACQUISITION_SOURCE;

    static {
        EmptyList emptyList = EmptyList.a;
        // One shared descriptor named "SubscriptionAcquisitionSource", with all three lists empty.
        SUBSCRIPTION_ACQUISITION_SOURCE = new CollectionTypeRef("SubscriptionAcquisitionSource", emptyList, emptyList, emptyList);
    }
}

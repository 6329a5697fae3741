/*
 * Holds one ObjectType constant named SubscriptionAcquisitionSource, created once at class load
 * with the shared empty list for all three list arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class SubscriptionAcquisitionSources {
    public static final ObjectType SUBSCRIPTION_ACQUISITION_SOURCE;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        SUBSCRIPTION_ACQUISITION_SOURCE = new ObjectType("SubscriptionAcquisitionSource", emptyList, emptyList, emptyList);
    }
}

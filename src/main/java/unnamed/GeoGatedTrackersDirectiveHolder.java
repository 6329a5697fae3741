/*
 * Holds a single Apollo ObjectType named GeoGatedMarketingTrackersDirective, built once at class
 * load with all three list arguments empty.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class GeoGatedTrackersDirectiveHolder {
    public static final ObjectType geoGatedTrackersDirective;

    static {
        geoGatedTrackersDirective = new ObjectType("GeoGatedMarketingTrackersDirective", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}

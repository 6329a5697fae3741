package unnamed;

import kotlin.collections.EmptyList;

/**
 * A single type reference named GeoGatedMarketingTrackersDirective, with all three lists empty.
 */
public final class GeoGatedTrackersDirectiveHolder {
    public static final CollectionTypeRef geoGatedTrackersDirective;

    static {
        geoGatedTrackersDirective = new CollectionTypeRef("GeoGatedMarketingTrackersDirective", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}

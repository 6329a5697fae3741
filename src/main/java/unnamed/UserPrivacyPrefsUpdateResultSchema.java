package unnamed;

import kotlin.collections.EmptyList;

public final class UserPrivacyPrefsUpdateResultSchema {
    /**
     * Type reference named UserPrivacyPrefsUpdateResultV2, with all three lists empty.
     */
    public static final CollectionTypeRef SCHEMA = new CollectionTypeRef("UserPrivacyPrefsUpdateResultV2", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}

/*
 * Holds the ObjectType for UserPrivacyPrefsUpdateResultV2, built with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class UserPrivacyPrefsUpdateResultSchema {
    public static final ObjectType SCHEMA = new ObjectType("UserPrivacyPrefsUpdateResultV2", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}

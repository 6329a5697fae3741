/*
 * Defines, once at class load, an ObjectType named "UserPrivacyPrefsUpdateResultV2" with an empty
 * list in each of its three list slots.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public abstract class UserPrivacyPrefsSchema {

    public final static ObjectType userPrivacyPrefsUpdateResultType;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        userPrivacyPrefsUpdateResultType = new ObjectType(
            "UserPrivacyPrefsUpdateResultV2",
            emptyList,
            emptyList,
            emptyList);
    }
}

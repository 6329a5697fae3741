/*
 * Creates the UserEmailPreference object type once when the class loads, with empty lists for the
 * other three arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class UserEmailPreferenceHolder {
    public static final ObjectType USER_EMAIL_PREFERENCE;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        USER_EMAIL_PREFERENCE = new ObjectType("UserEmailPreference", empty, empty, empty);
    }
}

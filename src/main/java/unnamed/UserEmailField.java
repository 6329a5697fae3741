/*
 * Apollo ObjectType describing UserEmail, with three empty lists for its remaining arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class UserEmailField {
    public static final ObjectType USER_EMAIL_FIELD = new ObjectType("UserEmail",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);
}

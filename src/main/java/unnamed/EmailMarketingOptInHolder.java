/*
 * Declares the Apollo ObjectType named EmailMarketingOptInUiPrivacyDirective, passing empty lists
 * for its other three arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class EmailMarketingOptInHolder {
    public static final ObjectType type = new ObjectType("EmailMarketingOptInUiPrivacyDirective", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}

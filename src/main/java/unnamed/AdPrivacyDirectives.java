/*
 * Holds a shared Apollo ObjectType for the AdConfigurationPrivacyDirective schema type, built with
 * three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class AdPrivacyDirectives {
    public static final ObjectType PRIVACY_DIRECTIVE = new ObjectType("AdConfigurationPrivacyDirective", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}

package unnamed;

import kotlin.collections.EmptyList;

public final class AdPrivacyDirectives {
    /**
     * Type reference named AdConfigurationPrivacyDirective, with all three lists empty.
     */
    public static final CollectionTypeRef PRIVACY_DIRECTIVE = new CollectionTypeRef("AdConfigurationPrivacyDirective", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}

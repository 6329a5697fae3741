package unnamed;

import kotlin.collections.EmptyList;

public final class EmailMarketingOptInHolder {
    /**
     * Named type reference for this directive, built once with three empty lists.
     */
    public static final CollectionTypeRef type = new CollectionTypeRef("EmailMarketingOptInUiPrivacyDirective", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}

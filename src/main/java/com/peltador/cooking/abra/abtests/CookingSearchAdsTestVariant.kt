/*
 * Lists the two arms of the search-ads A/B test, each giving its variant name string and the same
 * spec object on first access.
 */
package com.peltador.cooking.abra.abtests

import unnamed.AbTestVariant
import unnamed.CookingSearchAdsTestSpec

enum class CookingSearchAdsTestVariant(
    override val variantName: String
) : AbTestVariant<CookingSearchAdsTestSpec> {

    Control(variantName = "0_Control"),
    Enabled(variantName = "1_Variant");

    override val spec: CookingSearchAdsTestSpec by lazy { CookingSearchAdsTestSpec }
}

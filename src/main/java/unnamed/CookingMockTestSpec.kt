package unnamed

import com.peltador.cooking.abra.abtests.CookingMockTestVariant

/** The mock A/B test; named after its AbraSpecs entry. */
object CookingMockTestSpec :
    AbraTestSpec<CookingMockTestVariant>("CookingMockTest", { CookingMockTestVariant.values().map { it.getVariantName() } })

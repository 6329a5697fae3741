package unnamed

import com.peltador.cooking.abra.abtests.CookingMockLockedTestVariant

/** The locked mock A/B test; named after its AbraSpecs entry. */
object CookingMockLockedTestSpec : AbraTestSpec<CookingMockLockedTestVariant>(
    "CookingMockLockedTest",
    { CookingMockLockedTestVariant.values().map { it.getVariantName() } },
)

package com.peltador.android.devsettings.queryparam

/**
 * Enumeration of sub-brands.
 *
 * @property displayName The human-readable name of the sub-brand
 */
enum class NytSubBrand(val displayName: String) {
    NEWS("News"),
    COOKING("Cooking"),
    GAMES("Games"),
    /**
     * The display name differs from the constant name here, so one can't be derived from the
     * other.
     */
    ATHLETIC("The Athletic"),
    WIRECUTTER("Wirecutter")
}

package com.peltador.cooking.features.newsletter

/** The newsletters the upsell offers, in the order of their upsell items. */
enum class NewsletterUpsellItemType {
    COOKING,
    FIVE_WEEKNIGHT_DISHES,
    VEGGIE,
    BAKE_TIME,
}

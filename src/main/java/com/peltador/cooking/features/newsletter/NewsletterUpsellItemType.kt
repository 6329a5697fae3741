package com.peltador.cooking.features.newsletter

import androidx.annotation.StringRes
import com.peltador.cooking.R

/**
 * The newsletters the upsell offers, in the order of their upsell items, each with its [title] and [description]
 * (0: the first commit holds no description of Bake Time) as the upsell rows show them
 * (ComposeContentLambda6's getTitle/getDescription). Its getIcon and getAction have no member: the first commit holds
 * no newsletter image (NewsletterUpsellActivity names newsletter_cooking_image and others that no file holds) and no
 * action text.
 */
enum class NewsletterUpsellItemType(@StringRes val title: Int, @StringRes val description: Int) {
    COOKING(R.string.launchpad_newsletter_cooking, R.string.newsletter_upsell_cooking_description),
    FIVE_WEEKNIGHT_DISHES(R.string.launchpad_newsletter_five_weeknight, R.string.newsletter_upsell_five_weeknight_description),
    VEGGIE(R.string.launchpad_newsletter_veggie, R.string.newsletter_upsell_veggie_description),
    BAKE_TIME(R.string.launchpad_newsletter_bake_time, 0),
}

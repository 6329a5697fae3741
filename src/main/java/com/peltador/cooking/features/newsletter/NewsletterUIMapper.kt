/*
 * Maps newsletter subscription models to UI values, exposed as function-typed properties on a
 * singleton. newsletterSubsUI turns a successful result into a three-item upsell model and any
 * other result into an error. currentSubscriptions and currentNeeds reduce a model to the names of
 * its subscribed and unsubscribed entries. Every upsell item comes from createUpsellItem, which
 * fixes the title, description, frequency and item type for each newsletter, so only the
 * subscribed flag changes.
 */
package com.peltador.cooking.features.newsletter

import com.peltador.cooking.common.ResultType
import com.peltador.cooking_domain.newsletter.NewsletterSubscriptionsModel
import com.peltador.cooking_domain.newsletter.NewsletterSubscriptionsModel.NewsletterTypeEnum.COOKING
import com.peltador.cooking_domain.newsletter.NewsletterSubscriptionsModel.NewsletterTypeEnum.FIVE_WEEKNIGHT_DISHES
import com.peltador.cooking_domain.newsletter.NewsletterSubscriptionsModel.NewsletterTypeEnum.VEGGIE
import unnamed.CurrentNeeds
import unnamed.CurrentSubscriptions
import unnamed.NewsletterUpsellItem
import unnamed.Result2

object NewsletterUIMapper {
  /**
   * Any result type other than SUCCESS becomes an error; if the message is null, the text "Unknown
   * Error" is used instead.
   */
  val newsletterSubsUI = { type:Result2<NewsletterSubscriptionsModel> ->
            when (type.resultType) {
                ResultType.SUCCESS -> toUpsellUI(type)
                else -> Result2.error(type.message ?: "Unknown Error")
            }
        }

  val currentSubscriptions = { type:NewsletterSubscriptionsModel ->
            toSubscriptions(type)
    }
        val currentNeeds ={type:NewsletterSubscriptionsModel ->
        toNeeds(type)
    }

/**
 * This when is an exhaustive expression over the enum, so any new constant stops compilation until
 * it gets a branch here.
 */
private fun createUpsellItem(
  subscriptionType: NewsletterSubscriptionsModel.NewsletterTypeEnum,
  isSubscribed: Boolean
): NewsletterUpsellItem {
  return when (subscriptionType) {
    COOKING -> NewsletterUpsellItem(
      "Cooking",
      "Feast on recipes, food writing and culinary inspiration from Jordan Blake and Recipe Box.",
      "Delivered five times a week.",
      NewsletterUpsellItemType.COOKING,
      isSubscribed,
    )
    FIVE_WEEKNIGHT_DISHES -> NewsletterUpsellItem(
      "Five Weeknight Dishes",
      "Fresh delicious dinner ideas for busy people, from Casey Morgan and Recipe Box.",
      "Delivered weekly.",
      NewsletterUpsellItemType.FIVE_WEEKNIGHT_DISHES,
      isSubscribed,
    )
    VEGGIE -> NewsletterUpsellItem(
      "The Veggie",
      "Riley Chen shares the most delicious vegetarian recipes for weeknight cooking, packed lunches and dinner parties.",
      "Delivered weekly.",
      NewsletterUpsellItemType.VEGGIE,
      isSubscribed,
    )
  }
}

/**
 * The names keep the order of the unsubscribed list, and an empty list gives empty needs.
 */
private fun toNeeds(subs: NewsletterSubscriptionsModel): CurrentNeeds {
    return CurrentNeeds(subs.unsubscribed.map { it.name })
}


private fun toSubscriptions(
  subs: NewsletterSubscriptionsModel
): CurrentSubscriptions {
  return CurrentSubscriptions(subs.subscribed.map { it.name })
}

/**
 * The result is always a success, even when data is null, in which case all three items are shown
 * unsubscribed. A missing entry for a single newsletter defaults to false; for example, cooking
 * subscribed with veggie null gives cooking true, five-night false, and veggie false.
 */
private fun toUpsellUI(result: Result2<NewsletterSubscriptionsModel>): Result2<NewsletterUpsellUI> {
  val newsletterModel = result.data
  return if (newsletterModel != null) {
    val cookingItem = newsletterModel.cookingNLSub
    val fiveNightItem = newsletterModel.fiveNightNLSub
    val veggieItem = newsletterModel.veggieNLSub
    val cookingUpsellItem =
      cookingItem?.let { createUpsellItem(COOKING, it.isSubscribed) }
        ?: createUpsellItem(COOKING, false)
    val fiveNightUpsellItem =
      fiveNightItem?.let { createUpsellItem(FIVE_WEEKNIGHT_DISHES, it.isSubscribed) }
        ?: createUpsellItem(FIVE_WEEKNIGHT_DISHES, false)

    val veggieUpsellItem =
      veggieItem?.let { createUpsellItem(VEGGIE, it.isSubscribed) }
        ?: createUpsellItem(VEGGIE, false)
    // The argument order matches the constructor: cooking, then five-night, then veggie.
    Result2.success(NewsletterUpsellUI(cookingUpsellItem, fiveNightUpsellItem, veggieUpsellItem))
   } else {
    return Result2.success(
      NewsletterUpsellUI(
        cookingUpsellItem = createUpsellItem(COOKING, isSubscribed = false),
        fiveNightUpsellItem = createUpsellItem(FIVE_WEEKNIGHT_DISHES, isSubscribed = false),
        veggieUpsellItem = createUpsellItem(VEGGIE, isSubscribed = false)
      )
    )
  }
}
}

/*
 * Turns the fetched subscription list into a model with a fixed set of three newsletters, each
 * flagged as subscribed or not. A non-success result becomes an error with its message, or
 * "Unknown error" when that message is null. Success with null data, as when the body was missing,
 * becomes empty.
 */
package com.peltador.cooking_network.newsletter

import com.peltador.cooking.common.ResultType
import com.peltador.cooking_domain.newsletter.NewsletterSubscriptionsModel
import com.peltador.cooking_domain.newsletter.NewsletterSubscriptionsModel.NewsletterTypeEnum
import com.peltador.cooking_network.recipeDetail.responseModels.NewsletterSubscriptionResponse
import unnamed.NewsletterSubscription
import unnamed.Result2

object NewsletterSubscriptionRestMapper {

    val subscriptions: (Result2<NewsletterSubscriptionResponse?>) -> Result2<NewsletterSubscriptionsModel> =
            { response ->
                when (response.type) {
                    ResultType.SUCCESS -> mapSubscriptions(response)
                    else -> Result2.error(response.message ?: "Unknown error")
                }
            }

    private fun createNewsletterType(newsLetterType: String, isSubscribed: Boolean) =
            NewsletterSubscription(newsLetterType, isSubscribed)

    private fun mapSubscriptions(result: Result2<NewsletterSubscriptionResponse?>) : Result2<NewsletterSubscriptionsModel> {
        val data = result.data
        return if(data != null) {
            // Takes the first component of the response, the list of active subscription codes.
            val (activeSubscriptions) = data
            // Each flag is an exact string match against the list. For example, a list holding
            // only the veggie code gives cooking false, weeknight dishes false and veggie true.
            val cookingSub = activeSubscriptions.contains(NewsletterTypeEnum.COOKING.newsletterType)
            val dishesSub = activeSubscriptions.contains(NewsletterTypeEnum.FIVE_WEEKNIGHT_DISHES.newsletterType)
            val veggieSub = activeSubscriptions.contains(NewsletterTypeEnum.VEGGIE.newsletterType)

            val cookingNewsletter = createNewsletterType(NewsletterTypeEnum.COOKING.newsletterType, cookingSub)
            val dishesNewsletter = createNewsletterType(
                NewsletterTypeEnum.FIVE_WEEKNIGHT_DISHES.newsletterType,
                dishesSub
            )
            val veggieNewsletter = createNewsletterType(NewsletterTypeEnum.VEGGIE.newsletterType, veggieSub)

            // All three newsletters are always present, whatever the list holds. Codes other than
            // these three are ignored.
            Result2.success(
                NewsletterSubscriptionsModel(
                    cooking = cookingNewsletter,
                    fiveWeeknightDishes = dishesNewsletter,
                    veggie = veggieNewsletter
                )
            )
        } else Result2.empty()
    }
}

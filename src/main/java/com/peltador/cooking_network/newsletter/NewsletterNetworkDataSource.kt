/*
 * Calls the newsletter API through the Retrofit configuration, passing the signed-in user's
 * identity taken from the sub-auth client. Every outcome is wrapped in a Result2. A response that
 * is not successful becomes an error carrying its message. Any Exception thrown by the call is
 * caught and returned as an error rather than propagated.
 */
package com.peltador.cooking_network.newsletter

import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking_network.recipeDetail.responseModels.NewsletterSubscriptionResponse
import okhttp3.n
import unnamed.Result2
import unnamed.RetrofitConfiguration

class NewsletterNetworkDataSource(
    private val retrofitConfiguration: RetrofitConfiguration,
    private val subAuthClient: CookingSubAuthClient
) {

    /**
     * Read from userState() on every access rather than stored, so each request uses the user
     * state current at call time.
     */
    private val regiInfo: RegiInfo
        get() = subAuthClient.userState().regiInfo

    suspend fun fetchNewsletterSubscriptions(): Result2<NewsletterSubscriptionResponse?> {
        return try {
            val response = retrofitConfiguration.newsletterApi.fetchSubscriptions(
                regiInfo.regiId,
                regiInfo.nytSCookieHeader
            )
            // A null response yields empty. A non-null one branches on isSuccessful.
            response?.run {
                // A successful response without a body still counts as success
                if (isSuccessful)
                    // A missing body gives success with null data, which the subscription mapper
                    // later turns into an empty result.
                    Result2.success(body()?.let { NewsletterSubscriptionResponse(it.newsletterSubscriptions) })
                else Result2.error(message())
            } ?: Result2.empty()
        } catch (e: Exception) {
            e.printStackTrace()
            // If the exception has no message, toString() on null yields the text "null".
            Result2.error(e.message.toString())
        }
    }

    suspend fun optIntoNewsletter(
        selectedNewsletters: List<String>
    ): Result2<n?> {
        return try {
            val response = retrofitConfiguration.newsletterApi.optIntoNewsletter(
                regiInfo.nytSCookieHeader,
                NewsletterOptInRequestBody(selectedNewsletters)
            )
            // Unlike the fetch call, this response is not null-checked.
            response.run {
                if (isSuccessful)
                    Result2.success(body())
                else Result2.error(message())
            }
        } catch (e: Exception) {
            Result2.error(e.message.toString())
        }
    }
}

/*
 * Reads the codes of the current newsletter subscriptions and sends a set of codes back in a
 * single mutation; the two calls share only the client.
 */
package com.peltador.cooking.schema.datasource.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional.Present
import unnamed.NewsletterSubscriptionsQuery
import unnamed.ProductInput
import unnamed.UpdateSubscriptionsMutation

class NewsletterGraphqlDataSource(
  private val apolloClient: ApolloClient,
) {
  suspend fun fetchNewsletterSubscriptions(): Set<String> {
    val response = apolloClient.query(NewsletterSubscriptionsQuery()).execute()
    val subscriptions = response
      .data
      ?.container
      ?.subscriptions
      ?.items
      ?.filterNotNull()
      ?.map { it.code }

    // Missing data at any level gives an empty set rather than null, and null items are skipped.
    return subscriptions.orEmpty().toSet()
  }

  suspend fun updateNewsletterSubscriptions(
    newsletters: Set<String>,
    platform: String,
  ) {
    // Every code is sent with opt set to false. The product id embeds the platform, so platform
    // "X" gives "Android_Cooking_App_X_v1".
    val newslettersInput = newsletters.map {
      ProductInput(
        code = it,
        opt = Present(value = false),
      )
    }
    apolloClient.mutation(
      UpdateSubscriptionsMutation(
        productId = "Android_Cooking_App_" + platform + "_v1",
        products = newslettersInput,
      ),
    ).execute()
  }
}

package com.peltador.cooking.schema.datasource.impl

import com.apollographql.apollo.ApolloCall
import unnamed.GraphqlClient
import unnamed.NewsletterSubscriptionsQuery
import unnamed.PresentValue
import unnamed.ProductInput
import unnamed.UpdateSubscriptionsMutation

internal class NewsletterGraphqlDataSource(
  private val apolloClient: GraphqlClient,
) {
  suspend fun fetchNewsletterSubscriptions(): Set<String> {
    val response = ApolloCall(apolloClient, NewsletterSubscriptionsQuery()).execute()
    val subscriptions = response
      .data
      ?.container
      ?.subscriptions
      ?.items
      ?.filterNotNull()
      ?.map { it.code }

    // A response with no data gives an empty set, the same as having no subscriptions.
    return subscriptions.orEmpty().toSet()
  }

  suspend fun updateNewsletterSubscriptions(
    newsletters: Set<String>,
    platform: String,
  ) {
    // Every code in the set is sent with opt set to false. The mutation's response is not read.
    val newslettersInput = newsletters.map {
      ProductInput(
        code = it,
        opt = PresentValue(value = false),
      )
    }
    ApolloCall(
      apolloClient,
      UpdateSubscriptionsMutation(
        productId = "Android_Cooking_App_" + platform + "_v1",
        products = newslettersInput,
      ),
    ).execute()
  }
}

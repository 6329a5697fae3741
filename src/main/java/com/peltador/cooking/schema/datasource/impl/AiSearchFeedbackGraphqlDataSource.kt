/*
 * Sends a user's positive or negative verdict on an AI search result to the GraphQL server, with
 * one suspend method for carousel results and one for recommendations. Each method maps the domain
 * verdict to the schema enum, runs its mutation once through the Apollo client, and throws when
 * the call fails; success returns nothing.
 */
package com.peltador.cooking.schema.datasource.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.peltador.cooking.schema.domain.model.FeedbackVerdict
import com.peltador.cooking.schema.type.FeedbackVerdict as SchemaFeedbackVerdict

class AiSearchFeedbackGraphqlDataSource(private val apolloClient: ApolloClient) {
	suspend fun submitCarouselFeedback(generationId: String?, verdict: FeedbackVerdict) {
		// The when has no else branch, so a new domain verdict fails to compile until it is mapped
		// here.
		val schemaVerdict =
			when (verdict) {
				FeedbackVerdict.POSITIVE -> SchemaFeedbackVerdict.POSITIVE
				FeedbackVerdict.NEGATIVE -> SchemaFeedbackVerdict.NEGATIVE
			}
		val response =
			apolloClient.mutation(
				    SubmitCarouselFeedbackMutation(
						generationId,
						schemaVerdict
					)
			    )
				.execute()
		// A transport or parsing failure reported on the response is rethrown unchanged.
		response.exception?.let { exception ->
			throw exception
		}
		// GraphQL errors are thrown together as one exception; a null or empty list counts as
		// success.
		response.errors?.takeIf { errors -> errors.isNotEmpty() }?.let { errors ->
			throw ApolloGraphQLException(errors)
		}
	}

	suspend fun submitRecommendationFeedback(generationId: String?, verdict: FeedbackVerdict) {
		val schemaVerdict =
			when (verdict) {
				FeedbackVerdict.POSITIVE -> SchemaFeedbackVerdict.POSITIVE
				FeedbackVerdict.NEGATIVE -> SchemaFeedbackVerdict.NEGATIVE
			}
		val response =
			apolloClient.mutation(
				    SubmitRecommendationFeedbackMutation(
						generationId,
						schemaVerdict
					)
			    )
				.execute()
		response.exception?.let { exception ->
			throw exception
		}
		response.errors?.takeIf { errors -> errors.isNotEmpty() }?.let { errors ->
			throw ApolloGraphQLException(errors)
		}
	}
}

package unnamed

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.fetchPolicy

/** Sets where the call's response may come from (the normalized cache's fetchPolicy). */
fun <D : Operation.Data> ApolloCall<D>.applyFetchPolicy(fetchPolicy: FetchPolicy): ApolloCall<D> =
  fetchPolicy(fetchPolicy)

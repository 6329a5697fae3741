// Stand-in for Apollo's normalized cache (com.apollographql.cache:normalized-cache, which no registry here serves).
// No cache is kept: the chosen policy is recorded on the call, and every query is answered by the network.
package com.apollographql.cache.normalized

import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.api.MutableExecutionOptions

/** Where a query's response may come from. */
enum class FetchPolicy {
  CacheFirst,
  NetworkFirst,
  NetworkOnly,
  CacheAndNetwork,
}

/** The policy a call was given, kept in its execution context. */
class FetchPolicyContext(val value: FetchPolicy) : ExecutionContext.Element {
  override val key: ExecutionContext.Key<*> get() = Key

  companion object Key : ExecutionContext.Key<FetchPolicyContext>
}

/** Sets the call's fetch policy. */
fun <T> MutableExecutionOptions<T>.fetchPolicy(fetchPolicy: FetchPolicy): T =
  addExecutionContext(FetchPolicyContext(fetchPolicy))

/*
 * Flow that, when collected, collects upstream through a com.apollographql.apollo.network.http.b
 * built from the downstream collector and the four stored values.
 */
package unnamed

import kotlin.jvm.internal.Ref

class HttpCallFlow(
  val upstream: kotlinx.coroutines.flow.h<Any>,
  val interceptor: GraphQlOperation,
  val policy: CallPolicy?,
  val transport: com.apollographql.apollo.network.http.c,
  val responseHolder: Ref.ObjectRef<*>,
) : AsyncFlow<Any?> {
  override suspend fun collect(collector: AsyncFlowCollector<Any?>) {
    upstream.collect(com.apollographql.apollo.network.http.b(
      collector,
      interceptor,
      policy,
      transport,
      responseHolder,
    ))
  }
}

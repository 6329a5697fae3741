package com.peltador.cooking.network.newsletter

import com.peltador.cooking.common.models.RegiInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * For a logged-in user, emits the fetched subscriptions limited to the known newsletter types
 * (empty when nothing was fetched); emits null when there is no registration info.
 */
class RegiInfoProductCodesCollector(
    private val upstream: FlowCollector<Set<String>?>,
    private val dataSource: NewsletterNetworkDataSource,
) : FlowCollector<RegiInfo?> {
    override suspend fun emit(value: RegiInfo?) {
        upstream.emit(
            value?.let {
                // This suspends on a fetch for every non-null emission. For example, fetched {A,
                // B, C} intersected with types {A, C} gives {A, C}. An empty set still means a
                // logged-in user, unlike null.
                dataSource.fetchNewsletterSubscriptions().data
                    ?.intersect(dataSource.newsletterTypes)
                    ?: emptySet()
            },
        )
    }
}

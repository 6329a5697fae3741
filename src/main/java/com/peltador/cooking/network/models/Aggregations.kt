/*
 * Holds six optional aggregation results, any of which is null when the response omits it.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Aggregations(
        val docTypeCount: TermAggregation?,
        val cookTimes: RangeAggregation?,
        val topRated: CountAggregation?,
        val drinksCount: CountAggregation?,
        val filterCount: TermAggregation?,
        val tags: TermAggregation?
)

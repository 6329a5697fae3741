package com.peltador.cooking.features.topics.paging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonClass

/**
 * Wire model and [JsonAdapter] for stored `aggregations` JSON: an optional
 * top-rated count plus cook-time, tag and type facet lists.
 *
 * The cook-time bounds (gteMinutes / lteMinutes) are kept as decimals,
 * exactly as they were received.
 */
class AggregationsCodec(moshi: Moshi) {

    /** Adapter for [StoredAggregations], built once from the given [Moshi]. */
    val storedAggregationsAdapter: JsonAdapter<StoredAggregations> =
        moshi.adapter(StoredAggregations::class.java)

    /**
     * topRatedCount is the only optional field; the three facet lists must be present, though any
     * of them may be empty.
     */
    @JsonClass(generateAdapter = true)
    data class StoredAggregations(
        val topRatedCount: Int?,
        val cookTimes: List<StoredCookTimeFacet>,
        val tags: List<StoredTagFacet>,
        val types: List<StoredTypeFacet>,
    )

    /**
     * Either bound may be null, so a facet can be open on one side; count is required.
     */
    @JsonClass(generateAdapter = true)
    data class StoredCookTimeFacet(
        val gteMinutes: Double?,
        val lteMinutes: Double?,
        val count: Int,
    )

    @JsonClass(generateAdapter = true)
    data class StoredTagFacet(
        val tagName: String,
        val count: Int,
    )

    @JsonClass(generateAdapter = true)
    data class StoredTypeFacet(
        val type: String,
        val count: Int,
    )
}

/*
 * Holds a list of TermBucket entries plus two optional integers read from
 * doc_count_error_upper_bound and sum_other_doc_count. Of the three fields, only buckets is
 * non-nullable.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TermAggregation(

        @Json(name = "doc_count_error_upper_bound")
        val docCountErrorUpperBound: Int?,

        @Json(name = "sum_other_doc_count")
        val sumOtherDocCount: Int?,

        val buckets: List<TermBucket>
)

/*
 * Holds Gson-parsed paging metadata, mapping snake_case JSON keys to camelCase properties.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

/**
 * Only prevPage is declared nullable.
 */
data class Meta(
        @SerializedName("current_page") val currentPage: Int,
        @SerializedName("next_page") val nextPage: Int,
        @SerializedName("prev_page") val prevPage: Int?,
        @SerializedName("total_pages") val totalPages: Int,
        @SerializedName("total_count") val totalCount: Int
)

/*
 * Declares the Retrofit endpoints for autocomplete results and terms, plus the JSON shapes Moshi
 * decodes them into. Each endpoint sends the query as q and takes a caller-supplied Cookie header.
 */
package com.peltador.cooking.features.autocomplete.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SearchAutocompleteService {
  @GET("/api/autocomplete")
  suspend fun fetchAutocompleteResults(
    @Header("Cookie") nytsCookie: String,
    @Query("q") query: String
  ): Response<List<JsonResult>>

  @GET("/api/autocomplete_terms")
  suspend fun fetchAutocompleteTerms(
    @Header("Cookie") nytsCookie: String,
    @Query("q") query: String
  ): Response<List<JsonTerm>>

  /**
   * Only count has a default, so a missing id, name or type fails decoding.
   */
  @JsonClass(generateAdapter = true)
  class JsonResult(
    val name: String,
    val type: String,
    @Json(name = "img_url") val imageURL: String?,
    val id: Long,
    val count: Int? = null
  )

  @JsonClass(generateAdapter = true)
  class JsonTerm(
    val name: String
  )
}

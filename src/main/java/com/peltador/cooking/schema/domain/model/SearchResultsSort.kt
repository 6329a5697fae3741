package com.peltador.cooking.schema.domain.model

/**
 * The orders a search can ask for; SearchGraphqlDataSource maps each to CookingSearchOrderBy, and
 * the sort menu labels them by ordinal in this order.
 */
enum class SearchResultsSort { RELEVANCE, RATING, QUICKEST, FIRST_PUBLISHED }

/*
 * Immutable pairing of a search query with a page number, compared by value.
 */
package com.peltador.cooking.activity

data class QueryPage(val searchQuery: String, val page: Int)

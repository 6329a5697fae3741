/*
 * Builds a QueryPage from a page and a query, swapping argument order.
 */
package com.peltador.cooking.activity

import io.reactivex.functions.BiFunction

class QueryPageCombiner : BiFunction<Int, String, QueryPage> {
    override fun apply(t1: Int, t2: String) = QueryPage(t2, t1)
}

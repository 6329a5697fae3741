/*
 * Adds a pair's two ints, e.g. (3, 4) gives 7; a sum past Int range wraps.
 */
package com.peltador.cooking.presenters

import unnamed.Mapper

internal object SumPair : Mapper<Pair<Int, Int>, Int> {
    override fun apply(it: Pair<Int, Int>): Int = it.first + it.second
}

/*
 * Orders typography entries by passing each entry's size through SizeValues.valueOf and comparing
 * the two results with ValueComparisons.compareValues.
 */
package com.peltador.android.tpl.typography

import java.util.Comparator

import unnamed.SizeValues
import unnamed.TypographyEntry
import unnamed.ValueComparisons

class TypographyComparator<T : TypographyEntry> : Comparator<T> {
    override fun compare(
        o1: T,
        o2: T
    ): Int = ValueComparisons.compareValues(
        SizeValues.valueOf(o1.size()), SizeValues.valueOf(
            o2.size()
        )
    )
}

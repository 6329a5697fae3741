/*
 * Compares two renditions only by width, passing the two widths to Comparisons.compareValues in
 * argument order.
 */
package com.peltador.cooking.activity

import com.peltador.cooking.rest.models.Rendition
import java.util.Comparator
import unnamed.Comparisons

class RenditionWidthComparator : Comparator<Rendition> {
    override fun compare(o: Rendition, o1: Rendition) = Comparisons.compareValues(o.width, o1.width)
}

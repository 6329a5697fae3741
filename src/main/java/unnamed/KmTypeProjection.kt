/*
 * Pairs an optional variance with an optional oa5 type; STAR, which is exposed as a static field
 * through JvmField, sets both to null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmVariance

data class KmTypeProjection(val variance: KmVariance?, val type: oa5?) {
    companion object {
        @JvmField
        val STAR = KmTypeProjection(null, null)
    }
}

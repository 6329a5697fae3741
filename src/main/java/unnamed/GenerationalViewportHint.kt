/*
 * Pairs a viewport hint with the integer generation it belongs to.
 */
package unnamed

data class GenerationalViewportHint(val generationId: Int,
                                    val hint: ViewportHint)

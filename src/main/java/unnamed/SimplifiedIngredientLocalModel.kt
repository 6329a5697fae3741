/*
 * Pairs an ingredient name with display text; either may be null.
 */
package unnamed

data class SimplifiedIngredientLocalModel(@JvmField val name: String?, @JvmField val displayText: String?)

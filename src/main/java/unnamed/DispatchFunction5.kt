/*
 * Runs one of three actions on a captured target, chosen by branch. Branch 0 queries all cookies,
 * and branch 1 writes GPP info into an editor. Any other branch swaps a text node's displayed text
 * for a substitution, keeping the original text. It then invalidates semantics, measurement and
 * drawing, and returns true.
 */
package unnamed

import com.peltador.android.subauth.core.purr.directive.GPPInfo

class DispatchFunction5(
    val branch: Int,
    val target: Any
): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
        0 -> {
            return CookieDao_Impl.queryAllCookies(target as CookieDao_Impl, p1 as Database)
        }
        1 -> {
            val info = target as GPPInfo
            val editor = p1 as PrivacySignalEditor

            editor.setGppInfo(info)
            return Unit
        }
        else -> {
            val node = target as TextLayoutNode
            val newText = (p1 as StyledText).text
            val substitution = node.textSubstitution
            if (substitution != null) {
                // Unchanged text leaves the substitution and cache alone, but the node is still
                // invalidated below.
                if (newText != substitution.substitution) {
                    substitution.substitution = newText

                    val cache = substitution.layoutCache
                    if (cache != null) {
                        val style = node.style
                        val fontFamilyResolver = node.fontFamilyResolver
                        val overflow = node.overflow
                        val softWrap = node.softWrap
                        val maxLines = node.maxLines
                        val minLines = node.minLines
                        // Every layout input is copied from the node again, not just the text, so
                        // the cache matches the node's current settings. For example, stateBits 1
                        // becomes (1 shl 2) or 2 = 6.
                        cache.text = newText
                        cache.style = style
                        cache.fontFamilyResolver = fontFamilyResolver
                        cache.overflow = overflow
                        cache.softWrap = softWrap
                        cache.maxLines = maxLines
                        cache.minLines = minLines
                        // Shift the previous state bits and set the changed flag
                        cache.stateBits = (cache.stateBits shl 2) or 2L
                        cache.markDirty()
                    }
                }
            } else {
                // The first time, the substitution stores the node's original text next to the new
                // one.
                val newSubstitution = TextLayoutNode.Substitution(node.text, newText)

                // The fresh cache is built from the node's current layout settings, like the
                // update path above.
                val cache = TextLayoutCache(
                    newText, node.style, node.fontFamilyResolver, node.overflow, node.softWrap, node.maxLines, node.minLines)

                // A new cache gets its density from the node's layout node before it is attached.
                cache.updateDensity(node.requireLayoutNode().density)
                newSubstitution.layoutCache = cache
                node.textSubstitution = newSubstitution
            }
            // Runs on both paths, so semantics, size and drawing are refreshed after each
            // substitution.
            NodeUtils.layoutNodeOf(node).invalidateSemantics()
            NodeUtils.layoutNodeOf(node).invalidateMeasurements()
            DrawNodes.invalidateDraw(node)
            return true
        }
        }
    }
}

/*
 * Dispatches on variant to one of five callbacks that read their inputs from the untyped state and
 * callback fields, and mostly also from p1. Variant 0 registers an entry and returns a
 * RegistryDisposal. Variant 1 tracks whether a layout node is active, 2 clears a handle reference,
 * and 3 passes a split offset with a placeable to a scope call. Any other variant gives a layer a
 * PathShape built from a text link range. Casts are unchecked.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope

class SwitchingLambda(
    val variant: Int,
    val state: Any?,
    val callback: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val registry = state as EffectRegistry
                val entry = callback as RegistryEntry
                val localEntries = registry.localEntries
                // With local entries present, the item goes straight in. Otherwise the owner gets
                // a Link that is added both to owner.pending and to the parent scope's current
                // entries.
                if (localEntries != null) {
                    EntryVector.add(localEntries, entry.item)
                } else {
                    val parentScope = registry.parentScope
                    // With neither local entries nor a parent scope, the branch calls
                    // Checks.unreachable and returns null instead of a disposal.
                    if (parentScope == null) {
                        Checks.unreachable("Unreachable")
                        return null
                    }
                    val owner = entry.owner
                    val target = LinkTarget(null, owner)
                    val link = EntryOwner.Link(owner, target)
                    owner.pending.add(link)
                    EntryVector.add(parentScope.current().entries, link)
                }
                return RegistryDisposal(registry, entry)
            }
            1 -> {
                val flag = state as MutableValueState<Any?>
                val onActivated = callback as Function0<*>
                val node = p1 as LayoutNodeInfo
                val active = NodeChecks.isActive(node)
                // flag.value must hold a Boolean and is written only when it differs. onActivated
                // runs only on a false-to-true change: one active pass after false gives one call,
                // and a second active pass gives none.
                if ((flag.value as Boolean) != active) {
                    flag.value = active
                    if (active) {
                        onActivated.invoke()
                    }
                }
                return Unit
            }
            2 -> {
                val holder = state as HandleHolder
                val handle = callback as PendingHandle
                val ref = holder.current
                // clears the reference only while it still holds this handle
                while (!ref.compareAndSet(handle, null) && ref.get() === handle) {
                }
                return Unit
            }
            3 -> {
                val node = state as PlacementOffsetNode
                val placeable = callback as androidx.compose.ui.layout.p
                val scope = p1 as androidx.compose.ui.layout.p.a
                // The packed offset is split into its high and low 32 bits, so 0x0000000A00000014
                // gives 10 and 20. invalidateOnChange picks between the k and t calls.
                val offset = node.block.invoke(scope).packedValue
                if (node.invalidateOnChange) {
                    androidx.compose.ui.layout.p.a.k(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt(),
                    )
                } else {
                    androidx.compose.ui.layout.p.a.t(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt(),
                        null,
                        12,
                    )
                }
                return Unit
            }
            else -> {
                val scope = state as TextLinkScope
                val range = callback as AnnotatedText.Range
                val layer = p1 as LayerScope
                val text = scope.b_3
                val layoutState = scope.a_4
                val layout = layoutState.value as LayoutResult?
                val layoutText = layout?.input?.text
                var path: androidx.compose.ui.graphics.a? = null
                // A path is built only when the scope's text equals the layout's input text, a
                // layout is present and the range result is non-null. Otherwise the layer is left
                // as it is.
                if (text == layoutText) {
                    val current = layoutState.value as LayoutResult?
                    if (current != null) {
                        val paragraphs = current.paragraphs
                        val visibleRange = TextLinkScope.c(range, current)
                        if (visibleRange != null) {
                            val end = visibleRange.end
                            val start = visibleRange.start
                            path = current.pathForRange(start, end)
                            val firstBox = current.boundingBox(start)
                            val lastIndex = end - 1
                            val lastBox = current.boundingBox(lastIndex)
                            // left is the smaller of the first and last box lefts when start and
                            // end - 1 lie on the same line, and 0 when the range spans lines.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex)) {
                                Math.min(lastBox.left, firstBox.left)
                            } else {
                                0.0f
                            }
                            val top = firstBox.top
                            // The xor flips the top bit of each 32-bit half, which is the float
                            // sign bit, so left 12.5 and top 40 become -12.5 and -40.
                            val packedLeft = left.toRawBits().toLong()
                            // moves the path by the negated packed (left, top) offset
                            path.r(
                                ((top.toRawBits().toLong() and 0xffffffffL) or (packedLeft shl 32)) xor
                                    -0x7fffffff80000000L,
                            )
                        }
                    }
                }
                if (path != null) {
                    val shape = PathShape(path)
                    layer.applyShape(shape)
                    layer.applyClip(true)
                }
                return Unit
            }
        }
    }
}

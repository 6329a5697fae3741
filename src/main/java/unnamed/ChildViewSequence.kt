package unnamed

import android.view.View
import android.view.ViewGroup

/** The direct children of [parent], in drawing order. */
class ChildViewSequence(private val parent: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = (0 until parent.childCount).map { parent.getChildAt(it) }.iterator()
}

/**
 * Adds to [spans] the ranges of [child] (a descendant of [root]) that must stay on one page: each line of a text,
 * each other leaf view whole; a hidden view adds nothing. [rect] is scratch space.
 */
fun collectUnbreakableSpans(rect: android.graphics.Rect, root: ViewGroup, spans: MutableList<VerticalSpan>, child: View) {
    if (child.visibility != View.VISIBLE) return
    if (child is ViewGroup && child.childCount > 0) {
        for (grandChild in ChildViewSequence(child)) collectUnbreakableSpans(rect, root, spans, grandChild)
        return
    }
    rect.set(0, 0, child.width, child.height)
    root.offsetDescendantRectToMyCoords(child, rect)
    val layout = (child as? android.widget.TextView)?.layout
    if (layout == null || layout.lineCount <= 1) {
        spans.add(VerticalSpan(rect.top, rect.bottom))
        return
    }
    val textTop = rect.top + child.paddingTop
    for (line in 0 until layout.lineCount) {
        spans.add(VerticalSpan(textTop + layout.getLineTop(line), textTop + layout.getLineBottom(line)))
    }
}

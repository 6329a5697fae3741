/*
 * Computes page-sized text ranges for cursor movement from a text layout and a semantics node. A
 * page is the height of the node's bounds. nextBoundary runs from index to the end of the line
 * just above the one a page lower. previousBoundary runs from about a page higher down to index.
 * Both return null for empty text, an index outside their range, or when reading the node bounds
 * throws IllegalStateException.
 */
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

class TextCursorNavigator(directions: Int) : TextNavigatorBase(directions) {
    lateinit var layoutResult: LayoutResult
    lateinit var node: androidx.compose.ui.semantics.c

    /**
     * Must run before either boundary method, because text, layoutResult and node are all read
     * there and the lateinit fields throw if unset.
     */
    fun initialize(text: String, layoutResult: LayoutResult, node: androidx.compose.ui.semantics.c) {
        this.text = text
        this.layoutResult = layoutResult
        this.node = node
    }

    override fun nextBoundary(index: Int): IntArray? {
        return if (text.isNotEmpty() && index < text.length) {
            val offset: Int
            val lastLine: Int

            try {
                val nodeBounds: Bounds = this.node.g()
                // height of the node, the size of one page
                offset = Math.round(nodeBounds.bottom - nodeBounds.top)
            } catch (e: IllegalStateException) {
                return null
            }

            // start searching from
            val begin = if (index <= 0) 0 else index
            // Negative indexes are clamped to 0 before the line lookup.
            var line: Int = this.layoutResult.textBox.lineForOffset(begin)
            val left: Float = this.layoutResult.textBox.lineTop(line) + offset
            val textBox: TextBox = this.layoutResult.textBox

            val lastLineTop: Float = textBox.lineTop(textBox.lineCount - 1)
            if (left < lastLineTop) {
                lastLine = this.layoutResult.textBox.lineForVerticalPosition(left)
                line = lastLine - 1
            } else {
                // page reaches past the last line
                lastLine = this.layoutResult.textBox.lineCount
                line = lastLine - 1
            }

            // In left-to-right text, lineEdgeIndex returns lineEnd - 1, so adding 1 makes the end
            // the line's end offset.
            val endOffset = lineEdgeIndex(line, ltrDirection) + 1

            range(begin, endOffset)
        } else {
            null
        }
    }

    override fun previousBoundary(index: Int): IntArray? {
        return if (text.isNotEmpty() && index > 0) {
            val offset: Int
            val textLen: Int

            try {
                val nodeBounds: Bounds = this.node.g()
                // height of the node, the size of one page
                offset = Math.round(nodeBounds.bottom - nodeBounds.top)
            } catch (e: IllegalStateException) {
                return null
            }

            textLen = text.length

            // The end is clamped to the text length.
            val end: Int = if (textLen > index) {
                index
            } else {
                textLen
            }

            val line: Int = this.layoutResult.textBox.lineForOffset(end)
            val right: Float = this.layoutResult.textBox.lineTop(line) - offset
            val begin: Int = if (right > 0f) {
                this.layoutResult.textBox.lineForVerticalPosition(right)
            } else {
                0
            }

            // Only when end is the text end and the start line lies above end's line does the
            // start move down one line.
            val queryOffset: Int = if (end == text.length && begin < line) {
                begin + 1
            } else {
                begin
            }

            range(lineEdgeIndex(queryOffset, rtlDirection), end)
        } else {
            null
        }
    }

    /**
     * Returns the start of [line] when [direction] differs from the paragraph direction there,
     * otherwise the last offset of the line.
     */
    fun lineEdgeIndex(line: Int, direction: ResolvedTextDirection): Int {
        // nextBoundary passes Ltr and previousBoundary passes Rtl. In left-to-right text, the
        // forward range therefore ends at a line's last offset and the backward range starts at a
        // line's start.
        val lineStart: Int = this.layoutResult.lineStart(line)
        val currentDirection: ResolvedTextDirection = this.layoutResult.paragraphDirection(lineStart)

        val bottomEdge: Int = if (direction != currentDirection) {
            this.layoutResult.lineStart(line)
        } else {
            this.layoutResult.textBox.lineEnd(line, false) - 1
        }
        return bottomEdge
    }

    companion object {
        var instance: TextCursorNavigator? = null
        private val rtlDirection = ResolvedTextDirection.Rtl
        private val ltrDirection = ResolvedTextDirection.Ltr
    }
}

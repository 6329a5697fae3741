/*
 * Offers two ways to get an Int offset from a measured value of type p. BlockLineProvider invokes
 * a stored function and converts its Number result, while ValueLineProvider passes its alignment
 * line key to M. Each compares and hashes by its single field, so providers built from equal
 * holders or keys are equal.
 */
package unnamed

import androidx.compose.ui.layout.p

sealed class LineProvider {

    class BlockLineProvider constructor(val lineProviderBlock: FunctionHolder) : LineProvider() {

        override fun getOffset(measured: p): Int {
            // Only the Function1 type is checked here, so a stored value of another kind fails
            // with ClassCastException, and a non-Number result fails at the next cast.
            val function = lineProviderBlock.function as Function1<p, Any?>
            // toInt truncates a fractional result, so 2.9 gives 2.
            return (function.invoke(measured) as Number).toInt()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BlockLineProvider) {
                return false
            }
            return lineProviderBlock == other.lineProviderBlock
        }

        override fun hashCode(): Int {
            return lineProviderBlock.hashCode()
        }

        override fun toString(): String {
            return "Block(lineProviderBlock=" + lineProviderBlock + ')'
        }
    }

    class ValueLineProvider constructor(val alignmentLine: AlignmentLineKey) : LineProvider() {

        override fun getOffset(measured: p): Int {
            return measured.M(alignmentLine)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ValueLineProvider) {
                return false
            }
            return alignmentLine == other.alignmentLine
        }

        override fun hashCode(): Int {
            return alignmentLine.hashCode()
        }

        override fun toString(): String {
            return "Value(alignmentLine=" + alignmentLine + ')'
        }
    }

    abstract fun getOffset(measured: p): Int
}

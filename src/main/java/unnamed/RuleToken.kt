/*
 * Holds a rule's color and length, with a horizontal orientation that cannot be changed.
 */
package unnamed

import com.peltador.android.tpl.rule.Axis

class RuleToken(
    val color: ColorProvider,
    val length: Dp,
) {
    override fun equals(other: Any?): Boolean =
        this === other ||
            other is RuleToken &&
            this.color == other.color &&
            this.length == other.length

    /**
     * Axis.Horizontal is a constant, so adding it to the hash and to toString changes no
     * comparison, even though equals ignores it.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + length.hashCode()
        result = 31 * result + Axis.Horizontal.hashCode()
        return result
    }

    override fun toString(): String =
        "RuleToken(color=" + color + ", length=" + length + ", orientation=" + Axis.Horizontal + ")"
}

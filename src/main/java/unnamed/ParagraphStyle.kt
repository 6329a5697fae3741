/*
 * Holds the paragraph-level text settings, checks lineHeight on creation, merges with another
 * style, and offers value equality. The merge path hands this and every field of the other style
 * to ParagraphStyleMerger, while equals, hashCode and toString each cover all nine fields.
 */
package unnamed

class ParagraphStyle(
    val textAlign: Int,
    val textDirection: Int,
    val lineHeight: Long,
    val textIndent: TextIndentSpec?,
    val platformStyle: PlatformParagraphSpec?,
    val lineHeightStyle: LineHeightSpec?,
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: TextMotionSpec?,
) : Annotation2 {
    // Bits of defaultsMask select the default for textAlign (1), lineHeight (4) and textIndent (8).
    constructor(textAlign: Int, lineHeight: Long, textIndent: TextIndentSpec?, defaultsMask: Int) : this(
        if ((defaultsMask and 1) != 0) 0 else textAlign,
        0,
        if ((defaultsMask and 4) != 0) TextUnits.UNSPECIFIED else lineHeight,
        if ((defaultsMask and 8) != 0) null else textIndent,
        null,
        null,
        0,
        0,
        null,
    )

    init {
        // An unspecified lineHeight always passes; a specified one must be zero or more, and NaN
        // also fails because !(x >= 0f) is true for NaN.
        if (!TextUnits.areEqual(lineHeight, TextUnits.UNSPECIFIED) && !(TextUnits.valueOf(lineHeight) >= 0f)) {
            ArgumentChecks.fail("lineHeight can't be negative (${TextUnits.valueOf(lineHeight)})")
        }
    }

    /**
     * A null other returns this unchanged; otherwise the merger receives this plus each of other's
     * fields, so how fields combine is decided there.
     */
    fun merge(other: ParagraphStyle?): ParagraphStyle {
        if (other == null) return this

        return ParagraphStyleMerger.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false

        if (textAlign != other.textAlign) return false
        if (textDirection != other.textDirection) return false
        // lineHeight is compared with TextUnits.areEqual rather than ==, the same helper the init
        // check uses to spot the unspecified value.
        if (!TextUnits.areEqual(lineHeight, other.lineHeight)) return false
        if (textIndent != other.textIndent) return false
        if (platformStyle != other.platformStyle) return false
        if (lineHeightStyle != other.lineHeightStyle) return false
        if (lineBreak != other.lineBreak) return false
        if (hyphens != other.hyphens) return false
        if (textMotion != other.textMotion) return false

        return true
    }

    /**
     * Follows the field order of equals; a null spec adds 0, and the last textMotion term is added
     * without a further multiply by 31.
     */
    override fun hashCode(): Int {
        var result = textAlign.hashCode() * 31
        result = IntHashing.combine(textDirection, result, 31)
        result = LongHashing.combine(result, 31, lineHeight)
        result = (result + (textIndent?.hashCode() ?: 0)) * 31
        result = (result + (platformStyle?.hashCode() ?: 0)) * 31
        result = (result + (lineHeightStyle?.hashCode() ?: 0)) * 31
        result = IntHashing.combine(lineBreak, result, 31)
        result = IntHashing.combine(hyphens, result, 31)
        return result + (textMotion?.hashCode() ?: 0)
    }

    /**
     * Int-coded fields are printed through their describe helpers rather than as raw numbers.
     */
    override fun toString(): String {
        return "ParagraphStyle(" +
            "textAlign=${TextAlignNames.describe(textAlign)}, " +
            "textDirection=${TextDirectionNames.describe(textDirection)}, " +
            "lineHeight=${TextUnits.describe(lineHeight)}, " +
            "textIndent=${textIndent}, " +
            "platformStyle=${platformStyle}, " +
            "lineHeightStyle=${lineHeightStyle}, " +
            "lineBreak=${IntHolder.describe(lineBreak)}, " +
            "hyphens=${HyphensNames.describe(hyphens)}, " +
            "textMotion=${textMotion}" +
            ")"
    }
}

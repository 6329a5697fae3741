/*
 * Holds a text style made of font size, family, line height and optional letter spacing and
 * weight, with value equality over all five fields. The two sizes are Long values, compared
 * through wma.a and printed through wma.e. The second constructor sets the optional fields to null
 * according to a mask and passes everything to the first.
 */
package unnamed

import androidx.compose.ui.text.font.d
import androidx.compose.ui.text.font.k

class TypographyMetric {
    constructor(fontSize: Long, fontFamily: d, lineHeight: Long, letterSpacing: wma?, fontWeight: k?) {
        this.fontSize = fontSize
        this.fontFamily = fontFamily
        this.lineHeight = lineHeight
        this.letterSpacing = letterSpacing
        this.fontWeight = fontWeight
    }

    // The mask bits 8 and 0x10 replace letterSpacing and fontWeight with null.
    constructor(fontSize: Long, fontFamily: d, lineHeight: Long, letterSpacing: wma?, fontWeight: k?, mask: Int) : this(
        fontSize,
        fontFamily,
        lineHeight,
        if ((mask and 8) != 0) null else letterSpacing,
        if ((mask and 0x10) != 0) null else fontWeight
    )

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is TypographyMetric) {
            return false
        }
        if (!wma.a(fontSize, obj.fontSize)) {
            return false
        }
        if (fontFamily != obj.fontFamily) {
            return false
        }
        if (!wma.a(lineHeight, obj.lineHeight)) {
            return false
        }
        return if (letterSpacing != obj.letterSpacing) {
            false
        } else fontWeight == obj.fontWeight
    }

    override fun hashCode(): Int {
        val letterSpacingHash: Int
        val fontSizeHash = fontSize.hashCode()
        val fontFamilyHash = fontFamily.hashCode()
        val lineHeightHash = lineHeight.hashCode()
        val fontWeightHash: Int
        val textUnit: wma? = letterSpacing
        if (textUnit == null) {
            letterSpacingHash = 0
        } else {
            // Letter spacing contributes the hash of its a field rather than its own hashCode, and
            // null counts as 0.
            letterSpacingHash = textUnit.a.hashCode()
        }
        // The family hash is added to 31 times the size hash, then line height, letter spacing and
        // weight follow, each after multiplying by 31. Example: family, size and line height
        // hashes of 1 with both optional fields null give ((1 + 31) * 31 + 1) * 31 * 31 = 954273.
        val result = (((fontFamilyHash + fontSizeHash * 31) * 31 + lineHeightHash) * 31 + letterSpacingHash) * 31
        val weight: k? = fontWeight
        // The weight's a value is used directly as its hash, with null as 0.
        fontWeightHash = if (weight == null) 0 else weight.a
        return result + fontWeightHash
    }

    override fun toString(): String {
        return "TypographyMetric(" +
                "fontSize=" +
                wma.e(
                    fontSize
                ) +
                ", " +
                "fontFamily=" +
                fontFamily +
                ", " +
                "lineHeight=" +
                wma.e(lineHeight) +
                ", " +
                "letterSpacing=" +
                letterSpacing +
                ", " +
                "fontWeight=" +
                fontWeight +
                ')'
    }

    val fontFamily: d
    val fontSize: Long
    val fontWeight: k?
    val letterSpacing: wma?
    val lineHeight: Long

}

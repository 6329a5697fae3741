/*
 * Holds a singleton catalog of Compose text styles and text tokens, each built from a font family,
 * a font weight and a size in sp. Most styles are fixed literals with a line height set as a
 * multiple of the font size. The `Tpl` styles instead go through tplTextStyle, which looks up a
 * metric table for the family in TypographyMetrics and takes line height and letter spacing from
 * it. All properties are created in declaration order when the object is first accessed, so any
 * fallback logging from tplTextStyle happens at that moment. The only public properties are the
 * seven TextToken values; every TextStyle is private.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.peltador.android.tpl.TypographyMetrics

/**
 * The object has no mutable state, so its styles can be read from any composition without setup or
 * call order.
 */
object TypographyTokens2 {
    /**
     * Line height in em scales with font size, so 12.sp at 1.3.em gives a line of 15.6sp.
     */
    private val text12Regular: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Companion.d(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.3.em
    )

    private val text14Regular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Companion.d(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.3.em
    )

    private val text16Regular: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Companion.d(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.3.em
    )

    private val text18Regular: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Companion.d(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.3.em
    )

    /**
     * Unlike the regular 12–18 sp styles, this one uses a tighter 1.2.em multiplier, giving a 24sp
     * line at 20sp.
     */
    private val text20Alt: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Companion.d(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.2.em
    )

    private val text12Bold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Companion.f(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.3.em
    )

    private val text14Bold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Companion.f(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.3.em
    )

    private val text16Bold: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Companion.f(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.3.em
    )

    private val text18Bold: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Companion.f(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.3.em
    )

    /**
     * In the bold set the multiplier steps down as size grows: 1.3 up to 18sp, 1.2 from 20 to
     * 32sp, 1.1 at 48sp.
     */
    private val text20Bold: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Companion.f(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.2.em
    )

    private val text22Bold: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Companion.f(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.2.em
    )

    private val text24Bold: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Companion.f(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.2.em
    )

    private val text28Bold: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Companion.f(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.2.em
    )

    private val text32Bold: TextStyle = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Companion.f(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.2.em
    )

    private val text48Bold: TextStyle = TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.Companion.f(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.1.em
    )

    /**
     * At 1.0.em the line is exactly the font size, 56sp, with no extra leading.
     */
    private val text56Bold: TextStyle = TextStyle(
        fontSize = 56.sp,
        fontWeight = FontWeight.Companion.f(),
        fontFamily = FontFamilies.textFamily(),
        lineHeight = 1.0.em
    )

    /**
     * Reads FontFamilies.karnak as a property rather than through a function call; tplTextStyle
     * compares against this same property when it picks a metric table.
     */
    private val text16SportsDataWeather: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.karnak,
        lineHeight = 1.15.em
    )

    private val text18SportsDataWeather: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.karnak,
        lineHeight = 1.15.em
    )

    /**
     * Letter spacing in em also scales with size: 0.1.em at 11sp adds 1.1sp between characters.
     */
    private val text11OverlineAllCaps: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Companion.d(),
        fontFamily = FontFamilies.textFamily(),
        letterSpacing = 0.1.em,
        lineHeight = 1.25.em
    )

    private val text11OverlineAllCapsSemiBold: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Companion.b(),
        fontFamily = FontFamilies.textFamily(),
        letterSpacing = 0.1.em,
        lineHeight = 1.25.em
    )

    /**
     * The body styles up to 20sp add 0.01.em letter spacing; from 22sp up, and for both
     * text24BodyMedium and text28BodyMedium, no letter spacing is set.
     */
    private val text16BodyRegular: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Companion.d(),
        fontFamily = FontFamilies.bodyFamily(),
        letterSpacing = 0.01.em,
        lineHeight = 1.2.em
    )

    private val text18BodyMedium: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Companion.e(),
        fontFamily = FontFamilies.bodyFamily(),
        letterSpacing = 0.01.em,
        lineHeight = 1.2.em
    )

    private val text24BodyMedium: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Companion.e(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.15.em
    )

    private val text28BodyMedium: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Companion.e(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.15.em
    )

    private val text16BodySemiBold: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.bodyFamily(),
        letterSpacing = 0.01.em,
        lineHeight = 1.2.em
    )

    private val text18BodySemiBold: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.bodyFamily(),
        letterSpacing = 0.01.em,
        lineHeight = 1.2.em
    )

    private val text20BodySemiBold: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.bodyFamily(),
        letterSpacing = 0.01.em,
        lineHeight = 1.15.em
    )

    private val text22BodySemiBold: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.15.em
    )

    private val text28BodySemiBold: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.15.em
    )

    private val text32BodySemiBold: TextStyle = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.15.em
    )

    private val text36BodySemiBold: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.15.em
    )

    private val text40BodySemiBold: TextStyle = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.1.em
    )

    private val text48BodySemiBold: TextStyle = TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.1.em
    )

    /**
     * Same size, family and line height as text24BodyMedium, but it uses FontWeight.Companion.c()
     * where that style uses e().
     */
    private val text24BodyMedium2: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Companion.c(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.15.em
    )

    private val text28BodyMedium2: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Companion.c(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.15.em
    )

    private val text32BodyMedium2: TextStyle = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Companion.c(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.15.em
    )

    private val text48BodyMedium: TextStyle = TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.Companion.c(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.1.em
    )

    private val text56BodyMedium: TextStyle = TextStyle(
        fontSize = 56.sp,
        fontWeight = FontWeight.Companion.c(),
        fontFamily = FontFamilies.bodyFamily(),
        lineHeight = 1.0.em
    )

    /**
     * UI styles use the uiFamily property and a small 0.0025.em letter spacing, about 0.045sp at
     * 18sp.
     */
    private val text18UIBodySemiBold: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.uiFamily,
        letterSpacing = 0.0025.em,
        lineHeight = 1.15.em
    )

    private val text20UIBodySemiBold: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.uiFamily,
        letterSpacing = 0.0025.em,
        lineHeight = 1.15.em
    )

    private val text22UIBodySemiBold: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.uiFamily,
        letterSpacing = 0.0025.em,
        lineHeight = 1.15.em
    )

    private val text24UIBodySemiBold: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.uiFamily,
        letterSpacing = 0.0025.em,
        lineHeight = 1.15.em
    )

    private val text36UIBodySemiBold: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.uiFamily,
        letterSpacing = 0.0025.em,
        lineHeight = 1.15.em
    )

    /**
     * Unlike the other UI entries, this style takes displayFamily() and sets no letter spacing.
     */
    private val text56UIBodySemiBold: TextStyle = TextStyle(
        fontSize = 56.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamilies.displayFamily(),
        lineHeight = 1.1.em
    )

    /**
     * Sans styles use a 1.39.em multiplier (about 19.5sp at 14sp), except the 20sp style below,
     * which uses 1.5.em.
     */
    private val text14SansSemiBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Companion.e(),
        fontFamily = FontFamilies.sansFamily(),
        lineHeight = 1.39.em
    )

    private val text16SansSemiBold: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Companion.e(),
        fontFamily = FontFamilies.sansFamily(),
        lineHeight = 1.39.em
    )

    private val text18SansSemiBold: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Companion.e(),
        fontFamily = FontFamilies.sansFamily(),
        lineHeight = 1.39.em
    )

    private val text20SansSemiBold: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Companion.e(),
        fontFamily = FontFamilies.sansFamily(),
        lineHeight = 1.5.em
    )

    /**
     * Built through tplTextStyle, so its line height and letter spacing come from a metric table,
     * not from a literal.
     */
    private val text18SansTpl: TextStyle = tplTextStyle(FontFamilies.sansFamily(), FontWeight.Companion.e(), 18.sp)

    private val text20SansTpl: TextStyle = tplTextStyle(FontFamilies.sansFamily(), FontWeight.Companion.e(), 20.sp)

    /**
     * Built with the same arguments as text18SansTpl, so the two hold equal values.
     */
    private val text18SansTplAlt: TextStyle = tplTextStyle(FontFamilies.sansFamily(), FontWeight.Companion.e(), 18.sp)

    private val text20SansTplAlt: TextStyle = tplTextStyle(FontFamilies.sansFamily(), FontWeight.Companion.e(), 20.sp)

    /**
     * TextToken takes family, weight, size and a flag; every token here passes false for that
     * flag.
     */
    val regular12: TextToken = TextToken(FontFamilies.textFamily(), FontWeight.Companion.d(), 12.sp, false)
    val regular14: TextToken = TextToken(FontFamilies.textFamily(), FontWeight.Companion.d(), 14.sp, false)
    val regular16: TextToken = TextToken(FontFamilies.textFamily(), FontWeight.Companion.d(), 16.sp, false)
    val regular18: TextToken = TextToken(FontFamilies.textFamily(), FontWeight.Companion.d(), 18.sp, false)

    /**
     * Called during object initialization, before the later properties exist; tplTextStyle reads
     * no other property of this object, so the order is harmless.
     */
    private val text20RegularTpl: TextStyle = tplTextStyle(FontFamilies.textFamily(), FontWeight.Companion.d(), 20.sp)

    private val text12RegularTpl: TextStyle = tplTextStyle(FontFamilies.textFamily(), FontWeight.Companion.d(), 12.sp)

    private val text14RegularTpl: TextStyle = tplTextStyle(FontFamilies.textFamily(), FontWeight.Companion.d(), 14.sp)

    private val text16RegularTpl: TextStyle = tplTextStyle(FontFamilies.textFamily(), FontWeight.Companion.d(), 16.sp)

    private val text18RegularTpl: TextStyle = tplTextStyle(FontFamilies.textFamily(), FontWeight.Companion.d(), 18.sp)

    /**
     * Built with the same arguments as text20RegularTpl.
     */
    private val text20RegularTplAlt: TextStyle = tplTextStyle(FontFamilies.textFamily(), FontWeight.Companion.d(), 20.sp)

    /**
     * Bold tokens mirror the bold styles' family and weight at 20, 16 and 14 sp.
     */
    val bold20: TextToken = TextToken(FontFamilies.textFamily(), FontWeight.Companion.f(), 20.sp, false)
    val bold16: TextToken = TextToken(FontFamilies.textFamily(), FontWeight.Companion.f(), 16.sp, false)
    val bold14: TextToken = TextToken(FontFamilies.textFamily(), FontWeight.Companion.f(), 14.sp, false)

    // Picks the metric entry whose size range holds the font size and applies its line height and
    // letter spacing; falls back to a plain style when the family has no metrics or no range matches.
    private fun tplTextStyle(fontFamily: FontFamily, fontWeight: FontWeight, fontSize: TextUnit): TextStyle {
        // Matches with equals on the family value. cheltenhamAlt shares the Cheltenham table and
        // karnakAlt shares the Karnak table; any other family gets null and goes to the fallback.
        val metrics = when (fontFamily) {
            FontFamilies.cheltenham -> TypographyMetrics.Cheltenham
            FontFamilies.cheltenhamCondBold -> TypographyMetrics.CheltenhamCondBold
            FontFamilies.cheltenhamAlt -> TypographyMetrics.Cheltenham
            FontFamilies.franklin -> TypographyMetrics.Franklin
            FontFamilies.imperial -> TypographyMetrics.Imperial
            FontFamilies.karnak -> TypographyMetrics.Karnak
            FontFamilies.karnakCondBold -> TypographyMetrics.KarnakCondBold
            FontFamilies.karnakAlt -> TypographyMetrics.Karnak
            else -> null
        }
        if (metrics != null) {
            // Sorting by minFontSize makes each entry's range run up to the next entry's minimum,
            // whatever order the table lists them in.
            val sorted = metrics.fontSizeMetrics.sortedBy { it.minFontSize }
            // The first range starts at 0.sp and not at its own minFontSize, so sizes below the
            // smallest minimum still use the first entry.
            val minSize = 0.sp
            val maxSize = Double.POSITIVE_INFINITY.sp
            // firstOrNull stops at the first range that holds the size. If two entries share a
            // minFontSize, the earlier one gets an empty range, so the later one wins. An empty
            // table gives no match.
            val match = sorted.withIndex().firstOrNull { (index, metric) ->
                val start = if (index == 0) minSize else metric.minFontSize
                // For example, minimums 10, 16 and 24 sp give the ranges [0,16), [16,24) and
                // [24,∞): 8sp and 12sp pick the first entry, 16sp the second, 30sp the third.
                val end = if (index + 1 < sorted.size) sorted[index + 1].minFontSize else maxSize
                // A size equal to a boundary belongs to the higher range. The extra clause lets an
                // infinite size match the last range, which would otherwise fail the strict
                // less-than test.
                start <= fontSize && (fontSize < end || (end == maxSize && fontSize <= end))
            }?.value
            // A null match happens only when the table has no entries, because the first range
            // starts at zero and the last has no upper bound.
            if (match != null) {
                // A null letterSpacing in the entry becomes 0.sp here rather than being left
                // unspecified; lineHeight is copied from the entry as is.
                return TextStyle(
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    letterSpacing = match.letterSpacing ?: 0.sp,
                    lineHeight = match.lineHeight
                )
            }
        }
        // The tag is set before the message is logged.
        Logger.tag("TPL")
        Logger.log("No metric found for font size $fontSize and font family $fontFamily. Returning original text style")
        // The fallback sets no line height or letter spacing, so both keep the TextStyle defaults.
        return TextStyle(
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily
        )
    }

    /**
     * Any TypographyTokens2 counts as equal, and the object has only one instance, so this agrees
     * with identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypographyTokens2) return false
        return true
    }

    /**
     * A constant hash keeps equal instances on the same value, which is all the equals above
     * needs.
     */
    override fun hashCode(): Int = -89192420

    /**
     * Returns a fixed label that does not include any style values.
     */
    override fun toString(): String = "TPLTypographyTokens"
}

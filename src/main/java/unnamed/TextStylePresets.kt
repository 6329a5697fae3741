/*
 * Builds Jetpack Compose TextStyle values for fixed combinations of font family, weight and size.
 * Some are built directly with em-based line height and letter spacing. Others are derived by
 * looking up a per-family TypographyMetrics table and picking the size entry whose range contains
 * the requested size. Each lookup runs inside a labelled run block: it sorts the table's entries
 * by start size, scans them into half-open ranges, and returns a style carrying the matched
 * entry's line height and letter spacing, or a plain style when no family table or range applies.
 * The object also exposes TextStyleSpec fields for the primary family.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.peltador.android.tpl.TypographyMetrics
import timber.log.Timber

/**
 * Kotlin runs this object's property initializers and init blocks once, in the order written, on
 * first access. So the primaryNormal fields are assigned after the first init block finishes and
 * before the second starts, and the primaryMedium fields are assigned last; an init block reading
 * a field declared below it would still see that field unassigned.
 */
object TextStylePresets {

  /**
   * Line heights and letter spacings given in em scale with each style's own font size, so one em
   * value produces different absolute spacing at each size. For example, 1.3.em at 12.sp gives a
   * 15.6sp line.
   */
  init {
    // The primary normal sizes from 12 to 18 use 1.3em, and 20.sp drops to 1.2em, which gives a
    // 24sp line.
    TextStyle(fontSize = 12.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.normal, lineHeight = 1.3.em)
    TextStyle(fontSize = 14.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.normal, lineHeight = 1.3.em)
    TextStyle(fontSize = 16.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.normal, lineHeight = 1.3.em)
    TextStyle(fontSize = 18.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.normal, lineHeight = 1.3.em)
    TextStyle(fontSize = 20.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.normal, lineHeight = 1.2.em)
    // The primary medium series runs from 12 to 56sp with the line-height ratio falling as size
    // grows: 1.3 up to 18, 1.2 from 20 to 32, 1.1 at 48 and 1.0 at 56. At 56.sp the line is
    // exactly 56sp tall.
    TextStyle(fontSize = 12.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.medium, lineHeight = 1.3.em)
    TextStyle(fontSize = 14.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.medium, lineHeight = 1.3.em)
    TextStyle(fontSize = 16.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.medium, lineHeight = 1.3.em)
    TextStyle(fontSize = 18.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.medium, lineHeight = 1.3.em)
    TextStyle(fontSize = 20.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.medium, lineHeight = 1.2.em)
    TextStyle(fontSize = 22.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.medium, lineHeight = 1.2.em)
    TextStyle(fontSize = 24.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.medium, lineHeight = 1.2.em)
    TextStyle(fontSize = 28.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.medium, lineHeight = 1.2.em)
    TextStyle(fontSize = 32.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.medium, lineHeight = 1.2.em)
    TextStyle(fontSize = 48.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.medium, lineHeight = 1.1.em)
    TextStyle(fontSize = 56.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.medium, lineHeight = 1.0.em)
    // The karnakRegular headline styles use 1.15em, so the 16.sp style gets an 18.4sp line and the
    // 18.sp style a 20.7sp line.
    TextStyle(fontSize = 16.sp, fontFamily = FontFamilies.karnakRegular, fontWeight = FontWeights.headline, lineHeight = 1.15.em)
    TextStyle(fontSize = 18.sp, fontFamily = FontFamilies.karnakRegular, fontWeight = FontWeights.headline, lineHeight = 1.15.em)
    // These two 11.sp styles differ only in weight. Each adds 0.1em letter spacing, which is 1.1sp
    // at this size, on a 1.25em line of 13.75sp.
    TextStyle(fontSize = 11.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.normal, lineHeight = 1.25.em, letterSpacing = 0.1.em)
    TextStyle(fontSize = 11.sp, fontFamily = FontFamilies.primary, fontWeight = FontWeights.label, lineHeight = 1.25.em, letterSpacing = 0.1.em)
    // Secondary styles at 16 and 18 add 0.01em letter spacing, which is 0.16sp at 16.sp. The 24
    // and 28 styles below pass no letterSpacing, so TextStyle keeps its unspecified default for
    // them.
    TextStyle(fontSize = 16.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.normal, lineHeight = 1.2.em, letterSpacing = 0.01.em)
    TextStyle(fontSize = 18.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.semiBold, lineHeight = 1.2.em, letterSpacing = 0.01.em)
    TextStyle(fontSize = 24.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.semiBold, lineHeight = 1.15.em)
    TextStyle(fontSize = 28.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.semiBold, lineHeight = 1.15.em)
    // In the secondary headline series only the sizes from 16 to 20 set letter spacing. The ratio
    // is 1.2em at 16 and 18, 1.15em from 20 to 36, and 1.1em at 40 and 48.
    TextStyle(fontSize = 16.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.headline, lineHeight = 1.2.em, letterSpacing = 0.01.em)
    TextStyle(fontSize = 18.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.headline, lineHeight = 1.2.em, letterSpacing = 0.01.em)
    TextStyle(fontSize = 20.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.headline, lineHeight = 1.15.em, letterSpacing = 0.01.em)
    TextStyle(fontSize = 22.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.headline, lineHeight = 1.15.em)
    TextStyle(fontSize = 28.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.headline, lineHeight = 1.15.em)
    TextStyle(fontSize = 32.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.headline, lineHeight = 1.15.em)
    TextStyle(fontSize = 36.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.headline, lineHeight = 1.15.em)
    TextStyle(fontSize = 40.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.headline, lineHeight = 1.1.em)
    TextStyle(fontSize = 48.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.headline, lineHeight = 1.1.em)
    // The secondary display weight repeats the ratio pattern of the medium series above: 1.15em up
    // to 32, 1.1em at 48 and 1.0em at 56.
    TextStyle(fontSize = 24.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.display, lineHeight = 1.15.em)
    TextStyle(fontSize = 28.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.display, lineHeight = 1.15.em)
    TextStyle(fontSize = 32.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.display, lineHeight = 1.15.em)
    TextStyle(fontSize = 48.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.display, lineHeight = 1.1.em)
    TextStyle(fontSize = 56.sp, fontFamily = FontFamilies.secondary, fontWeight = FontWeights.display, lineHeight = 1.0.em)
    // Accent headline styles share 0.0025em letter spacing, which is only 0.06sp at 24.sp and
    // 0.09sp at 36.sp.
    TextStyle(fontSize = 18.sp, fontFamily = FontFamilies.accent, fontWeight = FontWeights.headline, lineHeight = 1.15.em, letterSpacing = 0.0025.em)
    TextStyle(fontSize = 20.sp, fontFamily = FontFamilies.accent, fontWeight = FontWeights.headline, lineHeight = 1.15.em, letterSpacing = 0.0025.em)
    TextStyle(fontSize = 22.sp, fontFamily = FontFamilies.accent, fontWeight = FontWeights.headline, lineHeight = 1.15.em, letterSpacing = 0.0025.em)
    TextStyle(fontSize = 24.sp, fontFamily = FontFamilies.accent, fontWeight = FontWeights.headline, lineHeight = 1.15.em, letterSpacing = 0.0025.em)
    TextStyle(fontSize = 36.sp, fontFamily = FontFamilies.accent, fontWeight = FontWeights.headline, lineHeight = 1.15.em, letterSpacing = 0.0025.em)
    // The single tertiary style is 56.sp at 1.1em, giving a 61.6sp line.
    TextStyle(fontSize = 56.sp, fontFamily = FontFamilies.tertiary, fontWeight = FontWeights.headline, lineHeight = 1.1.em)
    // The body semiBold styles use the tallest ratios in this block: 1.39em at 14.sp is 19.46sp,
    // and the 20.sp style's 1.5em is 30sp.
    TextStyle(fontSize = 14.sp, fontFamily = FontFamilies.body, fontWeight = FontWeights.semiBold, lineHeight = 1.39.em)
    TextStyle(fontSize = 16.sp, fontFamily = FontFamilies.body, fontWeight = FontWeights.semiBold, lineHeight = 1.39.em)
    TextStyle(fontSize = 18.sp, fontFamily = FontFamilies.body, fontWeight = FontWeights.semiBold, lineHeight = 1.39.em)
    TextStyle(fontSize = 20.sp, fontFamily = FontFamilies.body, fontWeight = FontWeights.semiBold, lineHeight = 1.5.em)

    // The tpl label lets return@tpl leave only this lambda with the metric-based style. When
    // nothing matches, the lambda's value is the plain TextStyle on its last line instead; the
    // init block itself keeps running either way.
    tpl@ run {
      // Size, family and weight are fixed locals. Everything below derives from these three
      // values, so changing one of them changes which metric entry is picked.
      val fontSize: TextUnit = 18.sp
      val fontFamily: FontFamily = FontFamilies.body
      val fontWeight: FontWeight = FontWeights.semiBold

      // The when compares fontFamily against each branch by equality in order, and the first equal
      // branch wins. A family equal to none of them yields null and goes straight to the plain
      // fallback style.
      val metrics: TypographyMetrics? = when (fontFamily) {
        // The regular and light Cheltenham families share one metric table; only the cond-bold
        // variant has its own.
        FontFamilies.cheltenhamRegular -> TypographyMetrics.Cheltenham
        FontFamilies.cheltenhamCondBold -> TypographyMetrics.CheltenhamCondBold
        FontFamilies.cheltenhamLight -> TypographyMetrics.Cheltenham
        FontFamilies.franklin -> TypographyMetrics.Franklin
        FontFamilies.imperial -> TypographyMetrics.Imperial
        // Karnak follows the same pattern: the regular and light variants share one table, and the
        // cond-bold variant gets a separate one.
        FontFamilies.karnakRegular -> TypographyMetrics.Karnak
        FontFamilies.karnakCondBold -> TypographyMetrics.KarnakCondBold
        FontFamilies.karnakLight -> TypographyMetrics.Karnak
        else -> null
      }

      // Without a metric table there are no ranges to search, so control skips to the fallback
      // below.
      if (metrics != null) {
        // The scan below takes each entry's end from the next entry's start, so entries must be in
        // ascending start order. sortedBy is stable, so entries with equal start values keep their
        // table order.
        val sortedMetrics: List<MetricEntry> = metrics.sizeMetrics.sortedBy { it.start.value }
        // Converting the Double to sp gives an infinite TextUnit that marks the open end of the
        // last range; the equality test in the loop compares against this same value.
        val infinity: TextUnit = Double.POSITIVE_INFINITY.sp

        // Each entry covers sizes from its start up to the next entry's start; the first starts at 0 and the last is unbounded.
        var sortedEntry: MetricEntry? = null
        // The scan stops at the first entry whose range holds fontSize. With starts 10, 16 and 24
        // and an 18sp size, index 0 covers [0,16) and fails, and index 1 covers [16,24) and is
        // chosen.
        for ((index, entry) in sortedMetrics.withIndex()) {
          // Replacing the first start with 0.sp lets sizes below the smallest table start match
          // the first entry. For example, an 8sp size with a first start of 10 still picks index
          // 0.
          val start = if (index == 0) 0.sp else entry.start
          // With duplicate starts, for example two entries at 16, the earlier entry's range
          // [16,16) is empty and is skipped, so the later entry wins, unless the earlier one is at
          // index 0 and widened to start at 0.
          val end = if (index + 1 < sortedMetrics.size) sortedMetrics[index + 1].start else infinity
          // A size below 0.sp fails this test for every entry, including the widened first one,
          // and so reaches the fallback.
          if (start <= fontSize) {
            val isWithinIntermediateRange = fontSize < end
            // Only the last entry has an infinite end. Any finite size already passes the strict
            // test on the line above, so this clause adds only a size equal to the infinite end.
            val isWithinLastRange = end == infinity && fontSize <= end
            if (isWithinIntermediateRange || isWithinLastRange) {
              sortedEntry = entry
              break
            }
          }
        }

        // sortedEntry stays null when the table has no entries, because the loop never runs, or
        // when no range contained the size.
        if (sortedEntry != null) {
          // A missing entry letter spacing becomes an explicit 0.sp, so a matched style always
          // carries a concrete spacing. The fallback style, by contrast, leaves spacing
          // unspecified.
          val newLetterSpacing = sortedEntry.letterSpacing ?: 0.sp
          return@tpl TextStyle(fontSize = fontSize, fontFamily = fontFamily, fontWeight = fontWeight, letterSpacing = newLetterSpacing, lineHeight = sortedEntry.lineHeight)
        }
      }

      // The message is built by string concatenation, so fontSize and fontFamily appear through
      // their toString forms.
      Timber.tag("TPL").c("No metric found for font size " + fontSize + " and font family " + fontFamily + ". Returning original text style")
      // This plain style omits letterSpacing and lineHeight, so both keep TextStyle's unspecified
      // defaults instead of values from any metric entry.
      TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
    }

    // This lookup repeats the previous one at 20.sp for the body semiBold family. With table
    // starts such as 16 and 24, it would fall into [16,24).
    tpl@ run {
      // At 20.sp, a table whose last start is 20 or lower selects that last entry, because its
      // range extends to infinity.
      val fontSize: TextUnit = 20.sp
      val fontFamily: FontFamily = FontFamilies.body
      val fontWeight: FontWeight = FontWeights.semiBold

      // The same family-to-table mapping as above is used here, so a family added to one when must
      // also be added to every copy to keep the lookups consistent.
      val metrics: TypographyMetrics? = when (fontFamily) {
        FontFamilies.cheltenhamRegular -> TypographyMetrics.Cheltenham
        FontFamilies.cheltenhamCondBold -> TypographyMetrics.CheltenhamCondBold
        FontFamilies.cheltenhamLight -> TypographyMetrics.Cheltenham
        FontFamilies.franklin -> TypographyMetrics.Franklin
        FontFamilies.imperial -> TypographyMetrics.Imperial
        FontFamilies.karnakRegular -> TypographyMetrics.Karnak
        FontFamilies.karnakCondBold -> TypographyMetrics.KarnakCondBold
        FontFamilies.karnakLight -> TypographyMetrics.Karnak
        else -> null
      }

      if (metrics != null) {
        // The sort happens on every lookup; the table's own entry order has no effect on which
        // entry is chosen.
        val sortedMetrics: List<MetricEntry> = metrics.sizeMetrics.sortedBy { it.start.value }
        val infinity: TextUnit = Double.POSITIVE_INFINITY.sp

        // Each entry covers sizes from its start up to the next entry's start; the first starts at 0 and the last is unbounded.
        var sortedEntry: MetricEntry? = null
        for ((index, entry) in sortedMetrics.withIndex()) {
          // Because the first start is always replaced with 0, a 20.sp request can never miss a
          // non-empty table for being too small.
          val start = if (index == 0) 0.sp else entry.start
          // For a one-entry table the end is immediately infinite, so that single entry covers
          // every size from 0 upward.
          val end = if (index + 1 < sortedMetrics.size) sortedMetrics[index + 1].start else infinity
          if (start <= fontSize) {
            val isWithinIntermediateRange = fontSize < end
            val isWithinLastRange = end == infinity && fontSize <= end
            if (isWithinIntermediateRange || isWithinLastRange) {
              sortedEntry = entry
              break
            }
          }
        }

        // Only a matched entry reaches this return; every other path ends at the plain style on
        // the last line of the block.
        if (sortedEntry != null) {
          // Because spacing is an sp value here, not em, the matched style's spacing does not
          // scale if its font size is later changed.
          val newLetterSpacing = sortedEntry.letterSpacing ?: 0.sp
          return@tpl TextStyle(fontSize = fontSize, fontFamily = fontFamily, fontWeight = fontWeight, letterSpacing = newLetterSpacing, lineHeight = sortedEntry.lineHeight)
        }
      }

      // The same message text is built in every lookup; only the size and family in it differ.
      Timber.tag("TPL").c("No metric found for font size " + fontSize + " and font family " + fontFamily + ". Returning original text style")
      // This plain style has no line height, so unlike the em-based styles above it does not fix
      // the line spacing at 20.sp.
      TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
    }

    // This block takes the same inputs as the first lookup, 18.sp body semiBold, so it walks the
    // same table and picks the same entry.
    tpl@ run {
      val fontSize: TextUnit = 18.sp
      val fontFamily: FontFamily = FontFamilies.body
      val fontWeight: FontWeight = FontWeights.semiBold

      // The mapping is re-evaluated here and not shared with earlier blocks, so a change made to
      // one copy does not reach this one.
      val metrics: TypographyMetrics? = when (fontFamily) {
        FontFamilies.cheltenhamRegular -> TypographyMetrics.Cheltenham
        FontFamilies.cheltenhamCondBold -> TypographyMetrics.CheltenhamCondBold
        FontFamilies.cheltenhamLight -> TypographyMetrics.Cheltenham
        FontFamilies.franklin -> TypographyMetrics.Franklin
        FontFamilies.imperial -> TypographyMetrics.Imperial
        FontFamilies.karnakRegular -> TypographyMetrics.Karnak
        FontFamilies.karnakCondBold -> TypographyMetrics.KarnakCondBold
        FontFamilies.karnakLight -> TypographyMetrics.Karnak
        else -> null
      }

      if (metrics != null) {
        // The sorted list is local to this block and is rebuilt from sizeMetrics each time.
        val sortedMetrics: List<MetricEntry> = metrics.sizeMetrics.sortedBy { it.start.value }
        val infinity: TextUnit = Double.POSITIVE_INFINITY.sp

        // Each entry covers sizes from its start up to the next entry's start; the first starts at 0 and the last is unbounded.
        var sortedEntry: MetricEntry? = null
        for ((index, entry) in sortedMetrics.withIndex()) {
          // An 18sp request with a first start of 20 would still match index 0, because that start
          // is treated as 0.
          val start = if (index == 0) 0.sp else entry.start
          val end = if (index + 1 < sortedMetrics.size) sortedMetrics[index + 1].start else infinity
          if (start <= fontSize) {
            val isWithinIntermediateRange = fontSize < end
            val isWithinLastRange = end == infinity && fontSize <= end
            if (isWithinIntermediateRange || isWithinLastRange) {
              sortedEntry = entry
              break
            }
          }
        }

        if (sortedEntry != null) {
          // The returned style carries the same size, family and weight as the inputs; only
          // letterSpacing and lineHeight come from the entry.
          val newLetterSpacing = sortedEntry.letterSpacing ?: 0.sp
          return@tpl TextStyle(fontSize = fontSize, fontFamily = fontFamily, fontWeight = fontWeight, letterSpacing = newLetterSpacing, lineHeight = sortedEntry.lineHeight)
        }
      }

      Timber.tag("TPL").c("No metric found for font size " + fontSize + " and font family " + fontFamily + ". Returning original text style")
      TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
    }

    // Same inputs as the second lookup: 20.sp body semiBold.
    tpl@ run {
      val fontSize: TextUnit = 20.sp
      val fontFamily: FontFamily = FontFamilies.body
      val fontWeight: FontWeight = FontWeights.semiBold

      val metrics: TypographyMetrics? = when (fontFamily) {
        FontFamilies.cheltenhamRegular -> TypographyMetrics.Cheltenham
        FontFamilies.cheltenhamCondBold -> TypographyMetrics.CheltenhamCondBold
        FontFamilies.cheltenhamLight -> TypographyMetrics.Cheltenham
        FontFamilies.franklin -> TypographyMetrics.Franklin
        FontFamilies.imperial -> TypographyMetrics.Imperial
        FontFamilies.karnakRegular -> TypographyMetrics.Karnak
        FontFamilies.karnakCondBold -> TypographyMetrics.KarnakCondBold
        FontFamilies.karnakLight -> TypographyMetrics.Karnak
        else -> null
      }

      if (metrics != null) {
        // The ordering key is the raw start value, so entries are compared as plain numbers
        // whatever unit type each start carries.
        val sortedMetrics: List<MetricEntry> = metrics.sizeMetrics.sortedBy { it.start.value }
        val infinity: TextUnit = Double.POSITIVE_INFINITY.sp

        // Each entry covers sizes from its start up to the next entry's start; the first starts at 0 and the last is unbounded.
        var sortedEntry: MetricEntry? = null
        for ((index, entry) in sortedMetrics.withIndex()) {
          val start = if (index == 0) 0.sp else entry.start
          // If the next entry's start is 20, then a 20.sp request fails this entry's [start,20)
          // range and moves on to the next entry.
          val end = if (index + 1 < sortedMetrics.size) sortedMetrics[index + 1].start else infinity
          if (start <= fontSize) {
            val isWithinIntermediateRange = fontSize < end
            val isWithinLastRange = end == infinity && fontSize <= end
            if (isWithinIntermediateRange || isWithinLastRange) {
              sortedEntry = entry
              break
            }
          }
        }

        if (sortedEntry != null) {
          val newLetterSpacing = sortedEntry.letterSpacing ?: 0.sp
          // The return@tpl result differs from the fallback both in line height and in having an
          // explicit letter spacing.
          return@tpl TextStyle(fontSize = fontSize, fontFamily = fontFamily, fontWeight = fontWeight, letterSpacing = newLetterSpacing, lineHeight = sortedEntry.lineHeight)
        }
      }

      Timber.tag("TPL").c("No metric found for font size " + fontSize + " and font family " + fontFamily + ". Returning original text style")
      TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
    }
  }

  /**
   * This spec uses the same family, weight and size as the 12.sp primary normal style built in the
   * first init block. Every TextStyleSpec in this object passes false as its fourth argument.
   */
  val primaryNormal12: TextStyleSpec = TextStyleSpec(FontFamilies.primary, FontWeights.normal, 12.sp, false)
  val primaryNormal14: TextStyleSpec = TextStyleSpec(FontFamilies.primary, FontWeights.normal, 14.sp, false)
  val primaryNormal16: TextStyleSpec = TextStyleSpec(FontFamilies.primary, FontWeights.normal, 16.sp, false)
  val primaryNormal18: TextStyleSpec = TextStyleSpec(FontFamilies.primary, FontWeights.normal, 18.sp, false)

  /**
   * This block runs after primaryNormal12 through primaryNormal18 are assigned and before the
   * primaryMedium fields are assigned. It repeats the metric lookup for primary normal styles at
   * 20, 12, 14, 16, 18 and 20sp.
   */
  init {
    // At 20.sp, a table whose ranges are [0,14) and [14,∞) selects the second entry.
    tpl@ run {
      val fontSize: TextUnit = 20.sp
      val fontFamily: FontFamily = FontFamilies.primary
      val fontWeight: FontWeight = FontWeights.normal

      // Whether primary reaches a metric table depends only on whether it equals one of the listed
      // families; if it equals none, the lookup produces the plain style.
      val metrics: TypographyMetrics? = when (fontFamily) {
        FontFamilies.cheltenhamRegular -> TypographyMetrics.Cheltenham
        FontFamilies.cheltenhamCondBold -> TypographyMetrics.CheltenhamCondBold
        FontFamilies.cheltenhamLight -> TypographyMetrics.Cheltenham
        FontFamilies.franklin -> TypographyMetrics.Franklin
        FontFamilies.imperial -> TypographyMetrics.Imperial
        FontFamilies.karnakRegular -> TypographyMetrics.Karnak
        FontFamilies.karnakCondBold -> TypographyMetrics.KarnakCondBold
        FontFamilies.karnakLight -> TypographyMetrics.Karnak
        else -> null
      }

      if (metrics != null) {
        val sortedMetrics: List<MetricEntry> = metrics.sizeMetrics.sortedBy { it.start.value }
        val infinity: TextUnit = Double.POSITIVE_INFINITY.sp

        // Each entry covers sizes from its start up to the next entry's start; the first starts at 0 and the last is unbounded.
        var sortedEntry: MetricEntry? = null
        for ((index, entry) in sortedMetrics.withIndex()) {
          val start = if (index == 0) 0.sp else entry.start
          val end = if (index + 1 < sortedMetrics.size) sortedMetrics[index + 1].start else infinity
          if (start <= fontSize) {
            val isWithinIntermediateRange = fontSize < end
            val isWithinLastRange = end == infinity && fontSize <= end
            if (isWithinIntermediateRange || isWithinLastRange) {
              sortedEntry = entry
              break
            }
          }
        }

        if (sortedEntry != null) {
          val newLetterSpacing = sortedEntry.letterSpacing ?: 0.sp
          return@tpl TextStyle(fontSize = fontSize, fontFamily = fontFamily, fontWeight = fontWeight, letterSpacing = newLetterSpacing, lineHeight = sortedEntry.lineHeight)
        }
      }

      Timber.tag("TPL").c("No metric found for font size " + fontSize + " and font family " + fontFamily + ". Returning original text style")
      TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
    }

    // At 12.sp, the smallest request in this block, the zero-widened first range is the likeliest
    // match.
    tpl@ run {
      val fontSize: TextUnit = 12.sp
      val fontFamily: FontFamily = FontFamilies.primary
      val fontWeight: FontWeight = FontWeights.normal

      val metrics: TypographyMetrics? = when (fontFamily) {
        FontFamilies.cheltenhamRegular -> TypographyMetrics.Cheltenham
        FontFamilies.cheltenhamCondBold -> TypographyMetrics.CheltenhamCondBold
        FontFamilies.cheltenhamLight -> TypographyMetrics.Cheltenham
        FontFamilies.franklin -> TypographyMetrics.Franklin
        FontFamilies.imperial -> TypographyMetrics.Imperial
        FontFamilies.karnakRegular -> TypographyMetrics.Karnak
        FontFamilies.karnakCondBold -> TypographyMetrics.KarnakCondBold
        FontFamilies.karnakLight -> TypographyMetrics.Karnak
        else -> null
      }

      if (metrics != null) {
        // Sorting by start values such as 24, 12 and 16 produces the order 12, 16, 24 before any
        // ranges are formed.
        val sortedMetrics: List<MetricEntry> = metrics.sizeMetrics.sortedBy { it.start.value }
        val infinity: TextUnit = Double.POSITIVE_INFINITY.sp

        // Each entry covers sizes from its start up to the next entry's start; the first starts at 0 and the last is unbounded.
        var sortedEntry: MetricEntry? = null
        for ((index, entry) in sortedMetrics.withIndex()) {
          // With starts 14 and 20, a 12sp size falls in [0,20)...
          val start = if (index == 0) 0.sp else entry.start
          val end = if (index + 1 < sortedMetrics.size) sortedMetrics[index + 1].start else infinity
          if (start <= fontSize) {
            val isWithinIntermediateRange = fontSize < end
            val isWithinLastRange = end == infinity && fontSize <= end
            if (isWithinIntermediateRange || isWithinLastRange) {
              sortedEntry = entry
              break
            }
          }
        }

        if (sortedEntry != null) {
          val newLetterSpacing = sortedEntry.letterSpacing ?: 0.sp
          return@tpl TextStyle(fontSize = fontSize, fontFamily = fontFamily, fontWeight = fontWeight, letterSpacing = newLetterSpacing, lineHeight = sortedEntry.lineHeight)
        }
      }

      Timber.tag("TPL").c("No metric found for font size " + fontSize + " and font family " + fontFamily + ". Returning original text style")
      TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
    }

    // At 14.sp, a table start of exactly 14 begins a new range, because each start is inclusive
    // and each end is exclusive.
    tpl@ run {
      val fontSize: TextUnit = 14.sp
      val fontFamily: FontFamily = FontFamilies.primary
      val fontWeight: FontWeight = FontWeights.normal

      val metrics: TypographyMetrics? = when (fontFamily) {
        FontFamilies.cheltenhamRegular -> TypographyMetrics.Cheltenham
        FontFamilies.cheltenhamCondBold -> TypographyMetrics.CheltenhamCondBold
        FontFamilies.cheltenhamLight -> TypographyMetrics.Cheltenham
        FontFamilies.franklin -> TypographyMetrics.Franklin
        FontFamilies.imperial -> TypographyMetrics.Imperial
        FontFamilies.karnakRegular -> TypographyMetrics.Karnak
        FontFamilies.karnakCondBold -> TypographyMetrics.KarnakCondBold
        FontFamilies.karnakLight -> TypographyMetrics.Karnak
        else -> null
      }

      if (metrics != null) {
        val sortedMetrics: List<MetricEntry> = metrics.sizeMetrics.sortedBy { it.start.value }
        val infinity: TextUnit = Double.POSITIVE_INFINITY.sp

        // Each entry covers sizes from its start up to the next entry's start; the first starts at 0 and the last is unbounded.
        var sortedEntry: MetricEntry? = null
        for ((index, entry) in sortedMetrics.withIndex()) {
          val start = if (index == 0) 0.sp else entry.start
          val end = if (index + 1 < sortedMetrics.size) sortedMetrics[index + 1].start else infinity
          // A 14sp size and a start of 14 satisfy start <= fontSize, so the entry that begins at
          // 14 is the candidate.
          if (start <= fontSize) {
            val isWithinIntermediateRange = fontSize < end
            val isWithinLastRange = end == infinity && fontSize <= end
            if (isWithinIntermediateRange || isWithinLastRange) {
              sortedEntry = entry
              break
            }
          }
        }

        if (sortedEntry != null) {
          val newLetterSpacing = sortedEntry.letterSpacing ?: 0.sp
          return@tpl TextStyle(fontSize = fontSize, fontFamily = fontFamily, fontWeight = fontWeight, letterSpacing = newLetterSpacing, lineHeight = sortedEntry.lineHeight)
        }
      }

      Timber.tag("TPL").c("No metric found for font size " + fontSize + " and font family " + fontFamily + ". Returning original text style")
      TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
    }

    // At 16.sp, sizes on a range boundary belong to the range that begins there, not the one that
    // ends there.
    tpl@ run {
      val fontSize: TextUnit = 16.sp
      val fontFamily: FontFamily = FontFamilies.primary
      val fontWeight: FontWeight = FontWeights.normal

      val metrics: TypographyMetrics? = when (fontFamily) {
        FontFamilies.cheltenhamRegular -> TypographyMetrics.Cheltenham
        FontFamilies.cheltenhamCondBold -> TypographyMetrics.CheltenhamCondBold
        FontFamilies.cheltenhamLight -> TypographyMetrics.Cheltenham
        FontFamilies.franklin -> TypographyMetrics.Franklin
        FontFamilies.imperial -> TypographyMetrics.Imperial
        FontFamilies.karnakRegular -> TypographyMetrics.Karnak
        FontFamilies.karnakCondBold -> TypographyMetrics.KarnakCondBold
        FontFamilies.karnakLight -> TypographyMetrics.Karnak
        else -> null
      }

      if (metrics != null) {
        val sortedMetrics: List<MetricEntry> = metrics.sizeMetrics.sortedBy { it.start.value }
        val infinity: TextUnit = Double.POSITIVE_INFINITY.sp

        // Each entry covers sizes from its start up to the next entry's start; the first starts at 0 and the last is unbounded.
        var sortedEntry: MetricEntry? = null
        for ((index, entry) in sortedMetrics.withIndex()) {
          val start = if (index == 0) 0.sp else entry.start
          // For 16.sp against starts 12 and 16, index 0 has end 16, so 16 < 16 fails and index 1
          // is taken.
          val end = if (index + 1 < sortedMetrics.size) sortedMetrics[index + 1].start else infinity
          if (start <= fontSize) {
            val isWithinIntermediateRange = fontSize < end
            val isWithinLastRange = end == infinity && fontSize <= end
            if (isWithinIntermediateRange || isWithinLastRange) {
              sortedEntry = entry
              break
            }
          }
        }

        if (sortedEntry != null) {
          val newLetterSpacing = sortedEntry.letterSpacing ?: 0.sp
          return@tpl TextStyle(fontSize = fontSize, fontFamily = fontFamily, fontWeight = fontWeight, letterSpacing = newLetterSpacing, lineHeight = sortedEntry.lineHeight)
        }
      }

      Timber.tag("TPL").c("No metric found for font size " + fontSize + " and font family " + fontFamily + ". Returning original text style")
      TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
    }

    // At 18.sp this lookup reads the table for primary, not the body table used by the earlier
    // 18.sp blocks, so the two can pick different entries.
    tpl@ run {
      val fontSize: TextUnit = 18.sp
      val fontFamily: FontFamily = FontFamilies.primary
      val fontWeight: FontWeight = FontWeights.normal

      val metrics: TypographyMetrics? = when (fontFamily) {
        FontFamilies.cheltenhamRegular -> TypographyMetrics.Cheltenham
        FontFamilies.cheltenhamCondBold -> TypographyMetrics.CheltenhamCondBold
        FontFamilies.cheltenhamLight -> TypographyMetrics.Cheltenham
        FontFamilies.franklin -> TypographyMetrics.Franklin
        FontFamilies.imperial -> TypographyMetrics.Imperial
        FontFamilies.karnakRegular -> TypographyMetrics.Karnak
        FontFamilies.karnakCondBold -> TypographyMetrics.KarnakCondBold
        FontFamilies.karnakLight -> TypographyMetrics.Karnak
        else -> null
      }

      if (metrics != null) {
        val sortedMetrics: List<MetricEntry> = metrics.sizeMetrics.sortedBy { it.start.value }
        val infinity: TextUnit = Double.POSITIVE_INFINITY.sp

        // Each entry covers sizes from its start up to the next entry's start; the first starts at 0 and the last is unbounded.
        var sortedEntry: MetricEntry? = null
        for ((index, entry) in sortedMetrics.withIndex()) {
          val start = if (index == 0) 0.sp else entry.start
          val end = if (index + 1 < sortedMetrics.size) sortedMetrics[index + 1].start else infinity
          if (start <= fontSize) {
            val isWithinIntermediateRange = fontSize < end
            val isWithinLastRange = end == infinity && fontSize <= end
            if (isWithinIntermediateRange || isWithinLastRange) {
              sortedEntry = entry
              break
            }
          }
        }

        if (sortedEntry != null) {
          // The 0.sp default is the same here as in every other lookup, so a table entry without
          // spacing gives an explicit zero at every size.
          val newLetterSpacing = sortedEntry.letterSpacing ?: 0.sp
          return@tpl TextStyle(fontSize = fontSize, fontFamily = fontFamily, fontWeight = fontWeight, letterSpacing = newLetterSpacing, lineHeight = sortedEntry.lineHeight)
        }
      }

      Timber.tag("TPL").c("No metric found for font size " + fontSize + " and font family " + fontFamily + ". Returning original text style")
      TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
    }

    // This second 20.sp primary normal lookup has inputs identical to the first one in this block,
    // so it resolves to the same entry.
    tpl@ run {
      val fontSize: TextUnit = 20.sp
      val fontFamily: FontFamily = FontFamilies.primary
      val fontWeight: FontWeight = FontWeights.normal

      val metrics: TypographyMetrics? = when (fontFamily) {
        FontFamilies.cheltenhamRegular -> TypographyMetrics.Cheltenham
        FontFamilies.cheltenhamCondBold -> TypographyMetrics.CheltenhamCondBold
        FontFamilies.cheltenhamLight -> TypographyMetrics.Cheltenham
        FontFamilies.franklin -> TypographyMetrics.Franklin
        FontFamilies.imperial -> TypographyMetrics.Imperial
        FontFamilies.karnakRegular -> TypographyMetrics.Karnak
        FontFamilies.karnakCondBold -> TypographyMetrics.KarnakCondBold
        FontFamilies.karnakLight -> TypographyMetrics.Karnak
        else -> null
      }

      if (metrics != null) {
        val sortedMetrics: List<MetricEntry> = metrics.sizeMetrics.sortedBy { it.start.value }
        val infinity: TextUnit = Double.POSITIVE_INFINITY.sp

        // Each entry covers sizes from its start up to the next entry's start; the first starts at 0 and the last is unbounded.
        var sortedEntry: MetricEntry? = null
        for ((index, entry) in sortedMetrics.withIndex()) {
          val start = if (index == 0) 0.sp else entry.start
          val end = if (index + 1 < sortedMetrics.size) sortedMetrics[index + 1].start else infinity
          if (start <= fontSize) {
            val isWithinIntermediateRange = fontSize < end
            val isWithinLastRange = end == infinity && fontSize <= end
            if (isWithinIntermediateRange || isWithinLastRange) {
              sortedEntry = entry
              break
            }
          }
        }

        if (sortedEntry != null) {
          val newLetterSpacing = sortedEntry.letterSpacing ?: 0.sp
          return@tpl TextStyle(fontSize = fontSize, fontFamily = fontFamily, fontWeight = fontWeight, letterSpacing = newLetterSpacing, lineHeight = sortedEntry.lineHeight)
        }
      }

      Timber.tag("TPL").c("No metric found for font size " + fontSize + " and font family " + fontFamily + ". Returning original text style")
      // When no entry matches, the result carries only size, weight and family, like every other
      // fallback in this object.
      TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
    }
  }

  /**
   * The medium specs are assigned last in the object and are declared from the largest size to the
   * smallest. Each matches a primary medium style built in the first init block.
   */
  val primaryMedium20: TextStyleSpec = TextStyleSpec(FontFamilies.primary, FontWeights.medium, 20.sp, false)
  val primaryMedium16: TextStyleSpec = TextStyleSpec(FontFamilies.primary, FontWeights.medium, 16.sp, false)
  val primaryMedium14: TextStyleSpec = TextStyleSpec(FontFamilies.primary, FontWeights.medium, 14.sp, false)

}

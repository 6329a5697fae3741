/*
 * Applies color, size and locale spans to a Spannable over the range i to i2, and resolves packed
 * text sizes to pixels against a base size f. Every span uses flag 33, SPAN_EXCLUSIVE_EXCLUSIVE,
 * so text inserted at either end of the range is not covered.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class SpanUtilsKt {
    public static final void setForegroundColor(Spannable spannable, long j, int i, int i2) {
        // A color value of 16 adds no span.
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(ColorUtils.toArgb(j)), i, i2, 33);
        }
    }

    public static final void setTextSizeSpan(Spannable spannable, long j, Density3 density, int i, int i2) {
        long unitOf = TextUnit.unitOf(j);
        // Unit kind 1L<<32 is converted through density to whole pixels (AbsoluteSizeSpan with dip
        // false), kind 2L<<32 becomes a RelativeSizeSpan, and any other kind adds nothing.
        if (UnitKind.matches(unitOf, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(DensityRounder.round(density.toPx(j)), false), i, i2, 33);
        } else if (UnitKind.matches(unitOf, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnit.floatValue(j)), i, i2, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, TagList tagList, int i, int i2) {
        if (tagList != null) {
            TagList taglo = tagList;
            ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(taglo, 10));
            for (TagItem tagItem : taglo.tags) {
                arrayList.add(tagItem.locale);
            }
            // Locales are taken in tag order, and a null tagList adds no span.
            Object[] array = arrayList.toArray(new Locale[0]);
            Locale[] localeArr = (Locale[]) array;
            Object[] copyOf = Arrays.copyOf(localeArr, localeArr.length);
            spannable.setSpan(new LocaleSpan(new LocaleList((Locale[]) copyOf)), i, i2, 33);
        }
    }

    public static final float resolveTextUnitPx(long j, float f, Density3 density) {
        // An unspecified size returns f unchanged; a relative size multiplies f, so 1.5 with f of
        // 16 gives 24; an unknown kind gives NaN.
        if (TextUnit.compareRaw(j, TextUnit.UNSPECIFIED)) {
            return f;
        }
        long unitOf = TextUnit.unitOf(j);
        if (UnitKind.matches(unitOf, 4294967296L)) {
            return density.toPx(j);
        }
        if (UnitKind.matches(unitOf, 8589934592L)) {
            return TextUnit.floatValue(j) * f;
        }
        return Float.NaN;
    }

    public static final float resolveTextUnitScale(long j, float f, Density3 density) {
        long unitOf = TextUnit.unitOf(j);
        if (UnitKind.matches(unitOf, 4294967296L)) {
            // Above a font scale of 1.05 the size is scaled in proportion to f: the value is
            // divided by f in sp, then multiplied by f, so 20 over 10 sp times 40 gives 80.
            if (density.getFontScale() > 1.05) {
                return TextUnit.floatValue(j) / TextUnit.floatValue(density.toSp(f)) * f;
            }
            return density.toPx(j);
        } else if (!UnitKind.matches(unitOf, 8589934592L)) {
            return Float.NaN;
        } else {
            return TextUnit.floatValue(j) * f;
        }
    }
}

/*
 * Applies a typeface span for one styled range of a Spannable: it turns a SpanStyle's font family,
 * weight, style and synthesis into a Typeface through the shared font family resolver and sets it
 * over that range.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import kotlin.Unit;

public final class TypefaceSpanSetter implements ComposableFunction3 {
  public final Spannable spannable;
  public final FontResolverRef fontResolver;

  public TypefaceSpanSetter(Spannable spannable, FontResolverRef fontResolver) {
    this.spannable = spannable;
    this.fontResolver = fontResolver;
  }

  @Override
  public final Object invoke(Object style, Object start, Object end) {
    SpanStyle spanStyle = (SpanStyle) style;
    // start and end arrive boxed; unboxing throws NullPointerException on null, and setSpan uses
    // them as the span's start and end offsets.
    int startIndex = (Integer) start;
    int endIndex = (Integer) end;
    androidx.compose.ui.text.font.FontFamily fontFamily = spanStyle.fontFamily;
    androidx.compose.ui.text.font.FontWeight fontWeight = spanStyle.fontWeight;
    // Missing attributes get fixed defaults: weight Normal, style 0, synthesis 65535.
    androidx.compose.ui.text.font.FontWeight weight = fontWeight == null ? androidx.compose.ui.text.font.FontWeight.Normal : fontWeight;
    FontStyleValue fontStyle = spanStyle.fontStyle;
    int styleValue = fontStyle != null ? fontStyle.value : 0;
    FontSynthesisValue fontSynthesis = spanStyle.fontSynthesis;
    int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
    ParagraphFontState intrinsics = this.fontResolver.intrinsics;
    androidx.compose.ui.text.font.TypefaceResult result = intrinsics.fontFamilyResolver.resolve(fontFamily, weight, styleValue, synthesisValue);
    Typeface typeface;
    // Immutable results give their typeface at once; others push a new TypefaceTracker that links
    // to the previous head of resolvedTypefaces, so each such result stays in the chain held by
    // intrinsics.
    if (!(result instanceof androidx.compose.ui.text.font.TypefaceResult.Immutable)) {
      // Results that may still change are tracked so later updates can be detected.
      TypefaceTracker previous = intrinsics.resolvedTypefaces;
      Object resolved = (intrinsics.resolvedTypefaces = new TypefaceTracker(result, previous)).typeface;
      typeface = (Typeface) resolved;
    } else {
      Object value = ((androidx.compose.ui.text.font.TypefaceResult.Immutable) result).value;
      typeface = (Typeface) value;
    }
    // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    this.spannable.setSpan(new TypefaceSpan2(typeface), startIndex, endIndex, 33);
    return Unit.INSTANCE;
  }
}

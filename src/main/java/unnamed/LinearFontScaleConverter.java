/*
 * A font-scale converter that multiplies by a fixed factor going from sp to dp and divides by it
 * going the other way. Equality and hashing depend only on that factor.
 */
package unnamed;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
  public final float fontScale;

  public LinearFontScaleConverter(float fontScale) {
    this.fontScale = fontScale;
  }

  @Override
  public final float convertDpToSp(float sp) {
    // For example, with fontScale 2, an argument of 16 yields 8 here and 16 in convertSpToDp. A
    // factor of 0 makes this float division return Infinity or NaN.
    return sp / this.fontScale;
  }

  @Override
  public final float convertSpToDp(float sp) {
    return this.fontScale * sp;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LinearFontScaleConverter)) {
      return false;
    }
    LinearFontScaleConverter that = (LinearFontScaleConverter) o;
    // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 distinct, which is
    // consistent with Float.hashCode.
    return Float.compare(this.fontScale, that.fontScale) == 0;
  }

  public int hashCode() {
    return Float.hashCode(this.fontScale);
  }

  public String toString() {
    return StringBuilderHelpers.appendAndClose(new StringBuilder().append("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
  }
}

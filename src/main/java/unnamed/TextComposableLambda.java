/*
 * Compose restart lambda that holds every argument of a StyledTextField call. When the runtime
 * invokes it with a composer, it replays that call with the same values and recomputes the change
 * flags from the stored masks.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;

public final class TextComposableLambda implements Function2 {
  public final AnnotatedString text;
  public final androidx.compose.ui.b modifier;
  public final long color;
  public final long fontSize;
  public final androidx.compose.ui.text.font.d fontFamily;
  public final long letterSpacing;
  public final TextStyleSpec textStyle;
  public final long lineHeight;
  public final int overflow;
  public final boolean softWrap;
  public final int maxLines;
  public final int minLines;
  public final Map inlineContent;
  public final Function1 onTextLayout;
  public final Density selectionController;
  /**
   * changed, changed1 and defaults are stored masks that invoke passes back to StyledTextField.
   */
  public final int changed;
  public final int changed1;
  public final int defaults;

  public TextComposableLambda(AnnotatedString text, androidx.compose.ui.b modifier, long color, long fontSize, androidx.compose.ui.text.font.d fontFamily, long letterSpacing, TextStyleSpec textStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, Density selectionController, int changed, int changed1, int defaults) {
    this.text = text;
    this.modifier = modifier;
    this.color = color;
    this.fontSize = fontSize;
    this.fontFamily = fontFamily;
    this.letterSpacing = letterSpacing;
    this.textStyle = textStyle;
    this.lineHeight = lineHeight;
    this.overflow = overflow;
    this.softWrap = softWrap;
    this.maxLines = maxLines;
    this.minLines = minLines;
    this.inlineContent = inlineContent;
    this.onTextLayout = onTextLayout;
    this.selectionController = selectionController;
    this.changed = changed;
    this.changed1 = changed1;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
    ((Integer) changedObject).intValue();
    // Only the first mask gets its lowest bit set before ComposeUtilsKt.interleaveBits; changed1
    // is transformed without it, and defaults goes through unchanged.
    int changedWithForce = this.changed | 1;
    int changedFlags = ComposeUtilsKt.interleaveBits(changedWithForce);
    int changedFlags1 = ComposeUtilsKt.interleaveBits(changed1);
    TextFieldStyling.StyledTextField(text, modifier, color, fontSize, fontFamily, letterSpacing, textStyle, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, selectionController, composer, changedFlags, changedFlags1, defaults);
    return Unit.INSTANCE;
  }
}

/*
 * Captures the arguments of one CommentText call as a Function2 so the text can be drawn again
 * with a fresh composer; each invoke replays the same modifier, text, style, line limits, content
 * description and enabled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

public final class ComposableInvoker2 implements Function2 {
  public final androidx.compose.ui.Modifier modifier;
  public final String text;
  public final Density style;
  public final int minLines;
  public final int maxLines;
  public final String contentDescription;
  public final boolean enabled;
  public final int defaultBits;
  public final int defaults;

  public ComposableInvoker2(androidx.compose.ui.Modifier modifier, String text, Density style, int minLines, int maxLines, String contentDescription, boolean enabled, int defaultBits, int defaults) {
    this.modifier = modifier;
    this.text = text;
    this.style = style;
    this.minLines = minLines;
    this.maxLines = maxLines;
    this.contentDescription = contentDescription;
    this.enabled = enabled;
    this.defaultBits = defaultBits;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // defaultBits serves as the changed flags: bit 0 is set (6 becomes 7) and the result goes
    // through interleaveBits, while defaults is passed through untouched as the last argument.
    int changedBits = this.defaultBits;
    CommentTextKt.CommentText(this.modifier, this.text, this.style, this.minLines, this.maxLines, this.contentDescription, this.enabled, (androidx.compose.runtime.Composer) composer, ComposeUtilsKt.interleaveBits(changedBits | 1), this.defaults);
    return Unit.INSTANCE;
  }
}

/*
 * Restartable composable lambda that replays a call to TextFieldStyling.StyledText. It captures
 * every argument of that call plus three change-flag ints, and on invoke calls it again with the
 * composer it receives. Each replay reuses the same captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
	public final String text;
	public final androidx.compose.ui.b modifier;
	public final long color;
	public final long backgroundColor;
	public final androidx.compose.ui.text.font.k fontFamily;
	public final androidx.compose.ui.text.font.d fontStyle;
	public final long fontSize;
	public final TextDecorationSpec textDecoration;
	public final TextAlignSpec textAlign;
	public final long lineHeight;
	public final int overflow;
	public final boolean softWrap;
	public final int maxLines;
	public final int minLines;
	public final Function1 onTextLayout;
	public final TextStyleSpec style;
	/**
	 * Of changed, changedMask and changedMask2, the first two go through interleaveBits on each
	 * replay, while changedMask2 is passed unchanged.
	 */
	public final int changed;
	public final int changedMask;
	public final int changedMask2;

	/**
	 * The constructor only stores its arguments. Nothing is checked or copied, so reference
	 * arguments such as onTextLayout and style are shared with the caller.
	 */
	public TextComposable(final String text, final androidx.compose.ui.b modifier, final long color, final long backgroundColor, final androidx.compose.ui.text.font.k fontFamily, final androidx.compose.ui.text.font.d fontStyle, final long fontSize, final TextDecorationSpec textDecoration, final TextAlignSpec textAlign, final long lineHeight, final int overflow, final boolean softWrap, final int maxLines, final int minLines, final Function1 onTextLayout, final TextStyleSpec style, final int changed, final int changedMask, final int changedMask2) {
		this.text = text;
		this.modifier = modifier;
		this.color = color;
		this.backgroundColor = backgroundColor;
		this.fontFamily = fontFamily;
		this.fontStyle = fontStyle;
		this.fontSize = fontSize;
		this.textDecoration = textDecoration;
		this.textAlign = textAlign;
		this.lineHeight = lineHeight;
		this.overflow = overflow;
		this.softWrap = softWrap;
		this.maxLines = maxLines;
		this.minLines = minLines;
		this.onTextLayout = onTextLayout;
		this.style = style;
		this.changed = changed;
		this.changedMask = changedMask;
		this.changedMask2 = changedMask2;
	}

	@Override
	public final Object invoke(final Object composerArg, final Object changedArg) {
		final androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
		// Bit 0 of changed is forced on before conversion, so the replay carries it whatever the
		// caller stored; for example, a stored 6 becomes 7. The composer passed to invoke is the
		// one handed down.
		TextFieldStyling.StyledText(this.text, this.modifier, this.color, this.backgroundColor, this.fontFamily, this.fontStyle, this.fontSize, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, it, ComposeUtilsKt.interleaveBits(this.changed | 1), ComposeUtilsKt.interleaveBits(this.changedMask), this.changedMask2);
		return Unit.INSTANCE;
	}
}

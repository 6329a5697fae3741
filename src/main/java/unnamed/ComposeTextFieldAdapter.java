/*
 * A Function2 that renders TextFieldRow from a composer, using the label, change, focus, blur and
 * action callbacks, email flag, enabled provider, modifier and colors captured at construction.
 * The change-flags argument is unboxed but not used; the value from
 * ComposeUtilsKt.interleaveBits(100687873) is passed instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeTextFieldAdapter implements Function2 {
	public final FieldColors colors;
	public final Function0 enabled;
	public final boolean isEmailInput;
	public final String label;
	public final androidx.compose.ui.b modifier;
	public final Function1 onAction;
	public final Function0 onBlur;
	public final Function1 onChange;
	public final Function0 onFocus;

	public ComposeTextFieldAdapter(String label, Function1 onChange, Function0 onFocus, Function0 onBlur, Function1 onAction, boolean isEmailInput, Function0 enabled, androidx.compose.ui.b modifier, FieldColors colors, int i) {
		this.label = label;
		this.onChange = onChange;
		this.onFocus = onFocus;
		this.onBlur = onBlur;
		this.onAction = onAction;
		this.isEmailInput = isEmailInput;
		this.enabled = enabled;
		this.modifier = modifier;
		this.colors = colors;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
		((Integer) changedArg).intValue();
		ComposeComponentsKt.TextFieldRow(this.label, this.onChange, this.onFocus, this.onBlur, this.onAction, this.isEmailInput, this.enabled, this.modifier, this.colors, composer, ComposeUtilsKt.interleaveBits(100687873));
		return Unit.INSTANCE;
	}
}

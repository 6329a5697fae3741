/*
 * Holds five values and, when invoked with a composer and a change mask, passes them with two zero
 * floats and the fixed value 12582912 to TextFieldColorsHolder.TextFieldBox, or takes the
 * composer's other branch; it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2
{

	public final boolean checked;
	public final boolean enabled;
	public final ChipColorSet colors;
	public final ColorState shape;
	public final ColorSpace2 icon;

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
		final int changed = (Integer) changedArg;
		// The second argument is false only when the low two bits of changed equal 2: changed 2
		// gives false, while 0 or 3 gives true.
		if (composer.o(changed & 0x1, (changed & 0x3) != 0x2)) {
			TextFieldColorsHolder.INSTANCE.TextFieldBox(this.checked, this.enabled, this.colors, this.shape, this.icon, 0.0f, 0.0f, composer, 12582912);
		}
		else {
			composer.C();
		}
		return Unit.INSTANCE;
	}

	public ChipContentLambda(final boolean checked, final boolean enabled, final ChipColorSet colors, final ColorState shape, final ColorSpace2 icon) {
		super();
		this.checked = checked;
		this.enabled = enabled;
		this.colors = colors;
		this.shape = shape;
		this.icon = icon;
	}
}

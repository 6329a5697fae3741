/*
 * Composable lambda that draws a TextFieldSurface for the given SurfaceScope, with every optional
 * argument left at null, zero or zero length.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSurfaceContent implements ComposableFunction3 {
	public ComposableSurfaceContent() {
	}

	@Override
	public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
		SurfaceScope it = (SurfaceScope) scopeArg;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		int changed = (Integer) changedArg;
		// When the bits masked by 6 are clear, one of two composer checks, chosen by bit 8, adds 4
		// if true or 2 if false; e.g. changed 0 with a true check becomes 4.
		if ((changed & 6) == 0) {
			changed |= ((changed & 8) == 0 ? composer.I(it) : composer.w(it)) ? 4 : 2;
		}

		// If composer.o returns false, composer.C is called and nothing is drawn.
		if (!composer.o(changed & 1, (changed & 19) != 18)) {
			composer.C();
		} else {
			TextFieldSurfaceKt.TextFieldSurface(it, null, null, 0L, 0L, 0L, 0.0F, composer, 14 & changed);
		}

		return Unit.INSTANCE;
	}
}

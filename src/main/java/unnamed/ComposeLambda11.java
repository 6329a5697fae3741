/*
 * A composable lambda whose behavior is chosen by the type code given at construction. Code 0
 * builds a modifier with a remembered SemanticsBlock and passes it, with an inner composable
 * lambda over the captured mutable value, to com.skydoves.balloon.compose.a.b. Code 1 draws a hint
 * text when StringsKt.H holds for the captured chunk's text, then invokes the passed content. Any
 * other code renders the captured string through ComposableRenderer.Defaults. In cases 0 and 1,
 * when composer.o returns false nothing is drawn and composer.C() is called instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ComposeLambda11 implements Callback {
	public final int type;
	public final Object captured;

	public ComposeLambda11(int i, Object obj) {
		this.type = i;
		this.captured = obj;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		int i = this.type;
		Object obj4 = this.captured;
		switch (i) {
			case 0: {
				MutableValue mutableValue = (MutableValue) obj4;
				BarScope barScope = (BarScope) obj;
				androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
				int intValue = ((Integer) obj3).intValue();
				if (composer.o(1 & intValue, (intValue & 0x11) != 16)) {
					Object remembered = composer.v();
					// The remembered value is compared with the sentinel a_2.a. On a match, a new
					// SemanticsBlock(0) is created and handed to composer.p.
					if (remembered == androidx.compose.runtime.a.a_2.a) {
						remembered = new SemanticsBlock(0);
						composer.p(remembered);
					}
					Function1 function1 = (Function1) remembered;
					com.skydoves.balloon.compose.a.b(ModifierUtils.withEnabledListener(androidx.compose.ui.b.a.b, false, function1),
							ComposeLambdas.composableLambda(1986328809, new MultiCaseLambda2(0, mutableValue), composer), composer, 48);
				} else {
					composer.C();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				TextChunk textChunk = (TextChunk) obj4;
				Function2 function2 = (Function2) obj;
				androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
				int intValue = ((Integer) obj3).intValue();
				// If bits 0x6 of the incoming flags are clear, they are filled from
				// composer.w(function2): 4 when true, 2 when false. For example, intValue 0 with w
				// true gives changed 4.
				int changed = (intValue & 6) == 0 ? intValue | (composer.w(function2) ? 4 : 2) : intValue;
				if (composer.o(changed & 1, (changed & 0x13) != 18)) {
					// The hint branch uses the Franklin font with the theme's font size, line
					// height and hint color. The other branch opens and closes a group under a
					// different key.
					if (StringsKt.H(textChunk.content.text)) {
						composer.J(2065647137);
						String hint = StringResources.get(com.peltador.cooking.R.string.author_hint_text, composer);
						long fontSize = ThemeTokens.of(composer).fontSize;
						long lineHeight = ThemeTokens.of(composer).lineHeight;
						FontFamilyRef fontFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(com.peltador.cooking.R.font.franklin, null, 0, 14));
						androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.e;
						long color = ThemeColors.of(composer).hintColor;
						TextComposables.text(hint, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
								new TextStyleSpec(color, fontSize, fontWeight, null, fontFamily, 0L, 0, lineHeight, null, 16646104), composer, 0, 0, 65534);
						composer.D();
					} else {
						composer.J(2066194907);
						composer.D();
					}
					// The content is invoked in both branches, after any hint, with the low bits
					// changed & 0xe passed on.
					function2.invoke(composer, changed & 0xe);
				} else {
					composer.C();
				}
				return Unit.INSTANCE;
			}
			default: {
				String str = (String) obj4;
				ComposableRenderer composableRenderer = (ComposableRenderer) obj;
				androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
				int intValue = ((Integer) obj3).intValue();
				// The incoming flags are shifted left by 12 and masked with 0xe000. For example, 2
				// becomes 0x2000.
				ComposableRenderer.Defaults.render(str, null, 0L, null, composableRenderer, composer, intValue << 12 & 0xe000);
				return Unit.INSTANCE;
			}
		}
	}
}

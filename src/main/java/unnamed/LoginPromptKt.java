/*
 * Composable that lays out a column holding a prefix sentence and a clickable, underlined login
 * text. Both texts use the franklin font with the theme's body size, text color and letter
 * spacing. The click handler is wrapped in a SwitchingCallback and kept in the composer's
 * remembered slot. After the body runs, a LoginPromptRestarter carrying the original arguments is
 * attached to the scope the composer returns.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;

public final class LoginPromptKt {
    public static final void LoginPrompt(int i, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier, Function0 onLoginClick) {
        GapComposer composer = parentComposer.h(-835705722);
        int i2 = i;
        // When the caller leaves the bits under mask 6 clear, they are filled from
        // composer.I(modifier): 4 on true, 2 on false. The same pattern under mask 48 gives 32 or
        // 16 for the callback.
        if ((i & 6) == 0) {
            i2 |= composer.I(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composer.w(onLoginClick) ? 32 : 16;
        }
        // The body is entered only when composer.o returns true. Its second argument is false only
        // when the masked bits equal 18, for example i2 = 2 | 16 = 18.
        if (composer.o(i2 & 1, (i2 & 19) != 18)) {
            // The tag, the full width and the padding are chained after the caller's modifier, so
            // the caller's modifiers come first.
            androidx.compose.ui.b tagged = ModifierFactory2.testTag(modifier, "Welcome.LoginText");
            androidx.compose.ui.b f = SizeModifiers.fillWidth(tagged, 1.0f);
            DimensionsLocal.current(composer).getClass();
            androidx.compose.ui.b padded = ComposeHelpers.padding(f, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            androidx.compose.foundation.layout.k column = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.e, AlignmentStrategy.Alignments.HorizontalStart, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo composeLayoutInfo = composer.O();
            androidx.compose.ui.b c = ComposedModifierKt.d(composer, padded);
            ComposeUiNode.D.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // Node creation runs only when a_4 is non-null. Otherwise invalidApplier is called and
            // the method throws.
            if (composer.a_4 != null) {
                composer.z();
                if (composer.S) {
                    composer.B(factory);
                } else {
                    composer.n();
                }
                // Each value here is paired with its ComposeUiNode.Companion setter through
                // changedKeyEffect.
                ComposeSemanticsHelpers.changedKeyEffect(composer, column, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.changedKeyEffect(composer, composeLayoutInfo, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.changedKeyEffect(composer, c, ComposeUiNode.Companion.d);
                String prefix = SharingStartedEagerly.stringRes(R.string.login_prefix, composer);
                long prefixSize = TypeScale.current(composer).bodyTextSize;
                long prefixLineSize = TypeScale.current(composer).bodyTextSize;
                // The prefix uses weight k.e and the login text uses k.i. Apart from that, the two
                // styles are built from the same theme values.
                FontFamilyHandle prefixFont = FontFamilyFactory.fromFont(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
                androidx.compose.ui.text.font.k prefixWeight = androidx.compose.ui.text.font.k.e;
                long prefixColor = ColorSchemeLocal.current(composer).textColor;
                long prefixSpacing = TypeScale.current(composer).spacing.letterSpacing;
                TextKt.text(prefix, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new TextStyleSpec(prefixColor, prefixSize, prefixWeight, null, prefixFont, prefixSpacing, 3, prefixLineSize, null, 16613208), composer, 0, 0, 131070);
                String login = SharingStartedEagerly.stringRes(R.string.login, composer);
                long loginSize = TypeScale.current(composer).bodyTextSize;
                long loginLineSize = TypeScale.current(composer).bodyTextSize;
                FontFamilyHandle loginFont = FontFamilyFactory.fromFont(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
                androidx.compose.ui.text.font.k loginWeight = androidx.compose.ui.text.font.k.i;
                long loginColor = ColorSchemeLocal.current(composer).textColor;
                long loginSpacing = TypeScale.current(composer).spacing.letterSpacing;
                TextStyleSpec loginStyle = new TextStyleSpec(loginColor, loginSize, loginWeight, null, loginFont, loginSpacing, 3, loginLineSize, null, 16613208);
                // This is true only when the callback bits equal 32. With i = 0 and w returning
                // true, i2 gains 32 and the wrapper is rebuilt.
                boolean z = (i2 & 112) == 32;
                Object v = composer.v();
                // Reuse the remembered click callback unless the callback argument changed
                if (z || v == androidx.compose.runtime.a.a_2.a) {
                    v = new SwitchingCallback(2, onLoginClick);
                    composer.p(v);
                }
                Function0 onClick = (Function0) v;
                // Only the login text gets the click modifier and the underline decoration. The
                // prefix text is not clickable.
                TextKt.text(login, ClickableModifiers.clickableWithSemantics(androidx.compose.ui.b.a.b, false, null, null, onClick, 15), 0L, null, 0L, null, null, 0L,
                        LinkDecorations.underline, null, 0L, 0, false, 0, 0, null, loginStyle, composer, 805306368, 0, 130556);
                composer.T(true);
            } else {
                ComposeHelpers.invalidApplier();
                throw null;
            }
        } else {
            composer.C();
        }
        // The scope returned by V can be null, and in that case no restarter is set.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new LoginPromptRestarter(i, modifier, onLoginClick);
        }
    }
}

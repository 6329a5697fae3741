/*
 * Holds the bodies of several three-argument composable lambdas in one class, with kind choosing
 * which body renderContent runs. Each body casts its scope and composer, reads the changed bitmask
 * and either emits its UI or calls C on the composer instead. Kind 0 emits a layout node with a
 * "view replies" text, kind 1 shows an uppercased delete-account label, kind 2 shows a horizontal
 * list item titled "Label", and any other kind emits nothing.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontFamily;

public final class ComposableLambdaBody
implements ComposableFunction3 {
    /**
     * Selects the body: 0, 1 and 2 have their own branches, and every other value falls through to
     * the empty body after the switch.
     */
    public final int kind;

    public ComposableLambdaBody(int kind) {
        this.kind = kind;
    }

    /**
     * Always returns Unit.INSTANCE. The casts require scope to be a ModifierProvider for kinds 0
     * and 1 and a PaddingScope otherwise, and changedObject to be an Integer; anything else throws
     * ClassCastException.
     */
    @Override
    public final Object renderContent(Object scope, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                ModifierProvider modifierProvider = (ModifierProvider)scope;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerObject;
                int changed = (Integer)changedObject;
                // getClass throws NullPointerException when scope is null, acting as a null check,
                // since the scope is not used again in this branch.
                modifierProvider.getClass();
                // Passes bit 0 of changed and whether bits 0 and 4 together differ from 16; e.g.
                // changed 16 gives 0 and false, 17 gives 1 and true, 0 gives 0 and true. When o
                // returns false, C is called and nothing is emitted.
                if (composer.o(changed & 1, (changed & 0x11) != 16)) {
                    // Emits a layout node holding the "view replies" text.
                    androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, AlignmentDefaults.defaults.start, composer, 0);
                    // Long.hashCode folds the long key into an int by XOR-ing its high and low 32
                    // bits.
                    int compoundKeyHash = Long.hashCode(composer.k());
                    CompositionLocalValues localValues = composer.m();
                    androidx.compose.ui.b modifier = ComposedModifierKt.d(composer, androidx.compose.ui.b.a.b);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                    // throw null ends the branch for certain: should throwInvalidApplier ever
                    // return, throwing null raises a NullPointerException.
                    if (composer.j() == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.f()) {
                        composer.B(nodeFactory);
                    } else {
                        composer.n();
                    }
                    // The measure policy, local values, key hash and modifier computed above each
                    // go to changedKeyEffect with their own Companion entry, after the node is
                    // started and before its text child is emitted.
                    ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, localValues, ComposeUiNode.Companion.e);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, compoundKeyHash, ComposeUiNode.Companion.g);
                    ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, modifier, ComposeUiNode.Companion.d);
                    String text = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.view_replies, composer);
                    long fontSize = ComposeUtilsKt.packInt(16);
                    long lineHeight = ComposeUtilsKt.packInt(16);
                    FontFamily fontFamily = CoroutineUtilsKt.combineModifiers(androidx.compose.ui.text.font.h.a(com.peltador.cooking.R.font.franklin, null, 0, 14));
                    androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.g;
                    // The colour comes from the Material theme's primary colour, unlike kind 1,
                    // which reads the app palette.
                    long color = MaterialThemeAccess.colors(composer).primary;
                    TextFieldStyling.StyledText(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            new Density(color, fontSize, fontWeight, null, fontFamily, 0L, 0, lineHeight, null, 16646104), composer, 0, 3072, 57342);
                    composer.q();
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ModifierProvider modifierProvider = (ModifierProvider)scope;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerObject;
                int changed = (Integer)changedObject;
                modifierProvider.getClass();
                if (composer.o(1 & changed, (changed & 0x11) != 16)) {
                    // Uppercased with Locale.ROOT so the label does not vary with the device
                    // locale, such as Turkish dotted and dotless i.
                    String text = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.subauth_account_delete_cta_delete_account, composer)
                            .toUpperCase(Locale.ROOT);
                    text.getClass();
                    AppPalette palette = (AppPalette)composer.K(AppTheme2.localPalette);
                    // Throws NullPointerException if the composer returned no palette for
                    // localPalette.
                    palette.getClass();
                    long secondaryText = palette.secondaryText;
                    long primaryText = palette.primaryText;
                    FontFamily fontFamily = FranklinTypography.fontFamily;
                    androidx.compose.ui.text.font.k emphasisWeight = androidx.compose.ui.text.font.k.V;
                    androidx.compose.ui.text.font.k plainWeight = androidx.compose.ui.text.font.k.U;
                    // Builds the palette's text styles; only the accent style is applied below.
                    new Density(ColorUtils.resolve(primaryText), ComposeUtilsKt.packInt(16), emphasisWeight, null, fontFamily, 0L, 0, ComposeUtilsKt.packHeight(20.8), null, 16646104);
                    new Density(ColorUtils.resolve(secondaryText), ComposeUtilsKt.packInt(16), emphasisWeight, null, fontFamily, 0L, 0, ComposeUtilsKt.packHeight(20.8), null, 16646104);
                    new Density(ColorUtils.resolve(palette.tertiaryText), ComposeUtilsKt.packInt(14), plainWeight, null, fontFamily, 0L, 0, ComposeUtilsKt.packHeight(18.2), null, 16646104);
                    // Accent colour at size 14 with emphasisWeight; every line height here is 1.3
                    // times its size: 16 gives 20.8, 14 gives 18.2, 18 gives 23.4.
                    Density accentStyle = new Density(ColorUtils.resolve(palette.accentText), ComposeUtilsKt.packInt(14), emphasisWeight, null, fontFamily, 0L, 0, ComposeUtilsKt.packHeight(18.2), null, 16646104);
                    new Density(ColorUtils.resolve(palette.mutedText), ComposeUtilsKt.packInt(14), plainWeight, null, fontFamily, 0L, 0, ComposeUtilsKt.packHeight(18.2), null, 16646104);
                    new Density(ColorUtils.resolve(secondaryText), ComposeUtilsKt.packInt(16), plainWeight, null, fontFamily, 0L, 0, ComposeUtilsKt.packHeight(20.8), null, 16646104);
                    new Density(ColorUtils.resolve(primaryText), ComposeUtilsKt.packInt(18), emphasisWeight, null, fontFamily, 0L, 0, ComposeUtilsKt.packHeight(23.4), null, 16646104);
                    new Density(ColorUtils.resolve(primaryText), ComposeUtilsKt.packInt(20), emphasisWeight, null, fontFamily, 0L, 3, ComposeUtilsKt.packInt(24), null, 16613336);
                    androidx.compose.ui.text.font.k labelWeight = androidx.compose.ui.text.font.k.e;
                    Density labelStyle = new Density(0L, ComposeUtilsKt.packInt(16), labelWeight, new TextIndent(0), fontFamily, 0L, 0, ComposeUtilsKt.packHeight(20.8), null, 16646097);
                    Density.copy(labelStyle, 0L, 0L, null, null, ComposeUtilsKt.packHeight(0.1), 0, ComposeUtilsKt.packHeight(17.5), null, null, 16646015);
                    androidx.compose.ui.text.font.k bodyWeight = androidx.compose.ui.text.font.k.d;
                    new Density(0L, ComposeUtilsKt.packInt(14), bodyWeight, new TextIndent(0), null, ComposeUtilsKt.packHeight(0.02), 0, ComposeUtilsKt.packInt(18), null, 16646001);
                    new Density(0L, ComposeUtilsKt.packInt(14), labelWeight, new TextIndent(0), null, ComposeUtilsKt.packHeight(1.25), 0, ComposeUtilsKt.packInt(16), null, 16646001);
                    new Density(0L, ComposeUtilsKt.packInt(12), bodyWeight, new TextIndent(0), null, ComposeUtilsKt.packHeight(0.4), 0, ComposeUtilsKt.packInt(16), null, 16646001);
                    new Density(0L, ComposeUtilsKt.packInt(12), androidx.compose.ui.text.font.k.W, null, null, ComposeUtilsKt.packHeight(0.01), 3, 0L, null, 16744313);
                    new Density(0L, ComposeUtilsKt.packInt(20), labelWeight, null, fontFamily, 0L, 3, ComposeUtilsKt.packInt(24), null, 16613337);
                    TextFieldStyling.StyledText(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, accentStyle, composer, 0, 0,
                            65534);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 and the fallback cast the scope to PaddingScope instead of
                // ModifierProvider.
                PaddingScope paddingScope = (PaddingScope)scope;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerObject;
                int changed = (Integer)changedObject;
                paddingScope.getClass();
                if (composer.o(changed & 1, (changed & 0x11) != 16)) {
                    ListScaffold.ListScaffold_HorizontalItem("Label", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 0x3FFFE);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any kind other than 0, 1 or 2: it runs the same casts and bitmask check but
        // emits nothing, so an unknown kind renders empty rather than failing.
        PaddingScope paddingScope = (PaddingScope)scope;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerObject;
        int changed = (Integer)changedObject;
        paddingScope.getClass();
        if (!composer.o(changed & 1, (changed & 0x11) != 16)) {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Emits a full-width layout node that contains a nested, horizontally centered full-width node
 * holding one text in the franklin font. The text is sized from OmaLocals' textSize and colored
 * with the theme's onSurface color. It computes dirty flags for its two parameters and may skip
 * its body. It always registers a recompose lambda afterward when a scope exists.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;

public final class LabeledTextBlock {
    public static final void LabeledText(final int changedFlags, final int defaultValue, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier, String text) {
        text.getClass();
        GapComposer composer = parentComposer.h(-1720340962);
        ComposerLayout applier = composer.applier;
        // Bit 0 of defaultValue marks the modifier as defaulted. In that case its dirty bits are
        // forced to 6, and the empty modifier replaces it, but only when the body runs.
        int modifierDefaulted = defaultValue & 1;
        androidx.compose.ui.b currentModifier;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changedFlags | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changedFlags;
            if ((changedFlags & 6) == 0) {
                dirty = changedFlags | (composer.I(modifier) ? 4 : 2);
            }
        }

        if ((changedFlags & 48) == 0) {
            dirty |= composer.I(text) ? 32 : 16;
        }

        if (composer.o(dirty & 1, (dirty & 19) != 18)) {
            androidx.compose.ui.b emptyModifier = androidx.compose.ui.b.a.b;
            if (modifierDefaulted != 0) {
                currentModifier = emptyModifier;
            }

            ContentSurface fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            androidx.compose.ui.b columnModifier = currentModifier.t(fillWidth);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Alignments.Start, composer, 0);
            // The key hash, the local map and the materialized modifier are captured here. They
            // are then stored into the node through the ComposeUiNode setters below.
            int keyHash = Long.hashCode(composer.T);
            PersistentLocalMap localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // With a null applier, throwInvalidApplier runs, and the throw null after it means
            // this path never returns normally.
            if (applier != null) {
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }

                ComposeSemanticsHelpers.setValue(composer, columnPolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.setValue(composer, localMap, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.setValue(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.runInit(composer, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.setValue(composer, materializedModifier, ComposeUiNode.Companion.d);
                LayoutAlignment.Horizontal centerHorizontally = AlignmentStrategy.Alignments.CenterHorizontally;
                androidx.compose.foundation.layout.c innerPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.e,
                        centerHorizontally, composer, 54);
                int innerKeyHash = Long.hashCode(composer.T);
                PersistentLocalMap innerLocalMap = composer.O();
                androidx.compose.ui.b innerModifier = ComposedModifierKt.d(composer, fillWidth);
                if (applier != null) {
                    composer.z();
                    if (composer.S) {
                        composer.B(constructor);
                    } else {
                        composer.n();
                    }

                    ComposeSemanticsHelpers.setValue(composer, innerPolicy, ComposeUiNode.Companion.f);
                    ComposeSemanticsHelpers.setValue(composer, innerLocalMap, ComposeUiNode.Companion.e);
                    NodeKeyUpdater.setKeyHashAndInit(innerKeyHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    NodeModifierUpdater.setModifier(composer, innerModifier, ComposeUiNode.Companion.d, composer);
                    androidx.compose.ui.b textModifier = ComposeUtils.withCornerRadiusXYOrZero(emptyModifier, 24.0F, 0.0F, 2);
                    // Font size and line height both come from textSize, so the line height equals
                    // the font size.
                    long fontSize = OmaLocals.of(composer).textSize;
                    long lineHeight = OmaLocals.of(composer).textSize;
                    int fontRes = R.font.franklin;
                    FontFamilyRef fontFamily = FontFamilyFactory.fontFamily(androidx.compose.ui.text.font.h.a(fontRes, null, 0, 14));
                    androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.i;
                    long textColor = MaterialThemeAccess.colors(composer).onSurface;
                    // The flags passed are dirty >> 3 & 14, which moves the text's bits 4 and 5
                    // down to bits 1 and 2, so 32 becomes 4 and 16 becomes 2.
                    ListScaffold.text(text, textModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new TextStyle(textColor, fontSize, fontWeight, null, fontFamily, 0L, 3, lineHeight, null, 16613336), composer, dirty >> 3 & 14, 0, 131068);
                    composer.T(true);
                    composer.T(true);
                } else {
                    ComposeUtils.throwInvalidApplier();
                    throw null;
                }
            } else {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
        } else {
            composer.C();
        }

        // Runs after both paths. The lambda carries the original changedFlags and defaultValue,
        // plus the modifier as it stands now: the empty modifier if it was defaulted and the body
        // ran, otherwise the passed one.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition.
            scope.d = new LabeledTextRecomposeLambda(currentModifier, text, changedFlags, defaultValue);
        }
    }
}

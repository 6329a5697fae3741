/*
 * Compose UI for choosing the cook-mode text size: TextSizeSelector lays out a full-width rounded
 * card whose FilterPillContent receives the size list, the current size and both callbacks, while
 * TextSizeOption draws one bordered box holding a text-size icon whose dimensions follow the
 * size's ordinal and reports clicks with that size. Both build a changed mask from their
 * arguments, run their body only when composer.o allows it, and finally hand composer.V() a
 * restart object carrying the caller's original changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;
import com.peltador.cooking.recipeDetail.models.CookModeTextSize;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

public final class CookModeTextSizeComponents {
    public static final void TextSizeSelector(Modifier modifier, List textSizes, CookModeTextSize selectedSize, Function1 onTextSizeSelected, Function0 onDismiss, Composer parentComposer, int changed) {
        GapComposer composer = parentComposer.h(764877502);
        // Slots are 3 bits each: the modifier slot is forced to 6, then textSizes adds 32 or 16,
        // the selected size (compared by ordinal) 256 or 128, onTextSizeSelected 2048 or 1024 and
        // onDismiss 16384 or 8192.
        int flags = changed | 6 | (composer.w(textSizes) ? 32 : 16) | (composer.d(selectedSize.ordinal()) ? 256 : 128) | (composer.w(onTextSizeSelected) ? 2048 : 1024) | (composer.w(onDismiss) ? 16384 : 8192);
        Modifier scopeModifier;
        // 9363 masks bit 0 plus each slot's low bit; if every check gave its lower value the
        // masked flags are 2+16+128+1024+8192 = 9362 and composer.C() runs instead.
        if (composer.o(flags & 1, (flags & 9363) != 9362)) {
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            CardColors colors = CardDefaults.colors(((ColorPalette) composer.K(ColorLocals.localPalette)).cardBackground, composer);
            Dimensions.Sizes sizes = DimensionLocals.current(composer).sizes;
            CardElevation elevation = CardDefaults.elevation(62, 2.0f);
            Dimensions.Sizes sizes2 = DimensionLocals.current(composer).sizes;
            // The card has radius 34 and takes cardBackground from the palette local; its layout
            // starts from companion filled to full width rather than the modifier argument.
            Cards.card(fullWidth, ShapeDefaults.ofRadius(34.0f), colors, elevation, ComposableLambdas.create(-1074370768, new FilterPillContent(onDismiss, textSizes, selectedSize, onTextSizeSelected), composer), composer, 196608);
            scopeModifier = companion;
        } else {
            composer.C();
            // Only this branch passes the caller's modifier to the restart; the composed branch
            // passes companion.
            scopeModifier = modifier;
        }
        // Restarts this group with the same arguments on recomposition.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new TextSizeSelectorRestart(scopeModifier, textSizes, selectedSize, onTextSizeSelected, onDismiss, changed);
        }
    }

    public static final void TextSizeOption(Modifier modifier, CookModeTextSize size, boolean z, Function1 onTextSizeSelected, Composer parentComposer, int changed) {
        Modifier borderModifier;
        GapComposer composer = parentComposer.h(1331968762);
        // Same slot scheme with four arguments: modifier forced to 6, size by ordinal 32 or 16, z
        // 256 or 128, callback 2048 or 1024.
        int flags = changed | 6 | (composer.d(size.ordinal()) ? 32 : 16) | (composer.b(z) ? 256 : 128) | (composer.w(onTextSizeSelected) ? 2048 : 1024);
        Modifier scopeModifier;
        // 1171 masks bit 0 and each slot's low bit; 1170 means every check gave its lower value.
        if (composer.o(flags & 1, (flags & 1171) != 1170)) {
            Dimensions.Sizes sizes = DimensionLocals.current(composer).sizes;
            Modifier.Companion companion = Modifier.Companion.b;
            // The option box is 94 wide and 52 high, filled with optionBackground on a radius-4
            // shape.
            Modifier widthModifier = SizeModifiers.width(companion, 94.0f);
            Dimensions.Sizes sizes2 = DimensionLocals.current(composer).sizes;
            Modifier heightModifier = SizeModifiers.height(widthModifier, 52.0f);
            ThemeLocal paletteLocal = ColorLocals.localPalette;
            long background = ((ColorPalette) composer.K(paletteLocal)).optionBackground;
            Change.getLocalJuProvider(composer).getClass();
            Modifier backgroundModifier = BackgroundModifiers.background(heightModifier, background, ShapeDefaults.ofRadius(4.0f));
            float f;
            // Border width depends on z: 2 for the selected option, 1 otherwise; each branch opens
            // composer.J with its own key and closes with composer.T(false).
            if (z) {
                composer.J(-520913493);
                Dimensions.Sizes selectedSizes = DimensionLocals.current(composer).sizes;
                composer.T(false);
                f = 2.0f;
            } else {
                composer.J(-520815533);
                Dimensions.Sizes unselectedSizes = DimensionLocals.current(composer).sizes;
                composer.T(false);
                f = 1.0f;
            }
            Change.getLocalJuProvider(composer).getClass();
            CornerShape shape = ShapeDefaults.ofRadius(4.0f);
            // Border color likewise switches between selectedBorder and unselectedBorder from the
            // same palette local, on a radius-4 shape.
            if (z) {
                composer.J(-520620481);
                long selectedBorder = ((ColorPalette) composer.K(paletteLocal)).selectedBorder;
                composer.T(false);
                borderModifier = BorderModifiers.border(backgroundModifier, f, selectedBorder, shape);
            } else {
                composer.J(-520542361);
                long unselectedBorder = ((ColorPalette) composer.K(paletteLocal)).unselectedBorder;
                composer.T(false);
                borderModifier = BorderModifiers.border(backgroundModifier, f, unselectedBorder, shape);
            }
            // Clicks go to TextSizeOptionClickable, built from the callback and this option's
            // size, applied over the filled, bordered box.
            TextSizeOptionClickable clickable = new TextSizeOptionClickable(onTextSizeSelected, size);
            Modifier clickableModifier = ComposedModifierKt.a(borderModifier, InspectableValueKt.a, clickable);
            MeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionState compositionState = composer.O();
            Modifier materialized = ComposedModifierKt.d(composer, clickableModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // With composer.a_4 null, throwInvalidApplier is called, and throw null stops the
            // method if that call returns.
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            // From composer.z() to composer.T(true) below, the node for this box is given the
            // top-start measure policy, the composition state, the hash of composer.T and the
            // materialized modifier, and the icon is emitted inside it.
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositionState, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
            Modifier aligned = AlignmentModifierFactory.instance.align(companion, AlignmentStrategy.Alignments.center);
            // Icon size follows the ordinal: 0 gives 22 by 14, 1 gives 30 by 19, 2 gives 40 by 25;
            // any other ordinal calls noBranchMatched and returns.
            int ordinal = size.ordinal();
            float iconWidth;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    composer.J(-48486349);
                    Dimensions.Sizes ordinalSizes = DimensionLocals.current(composer).sizes;
                    composer.T(false);
                    iconWidth = 30.0f;
                } else {
                    if (ordinal != 2) {
                        composer.J(-48492242);
                        composer.T(false);
                        ExhaustiveChecks.noBranchMatched();
                        return;
                    }
                    composer.J(-48483150);
                    Dimensions.Sizes ordinalSizes = DimensionLocals.current(composer).sizes;
                    composer.T(false);
                    iconWidth = 40.0f;
                }
            } else {
                composer.J(-48489550);
                Dimensions.Sizes ordinalSizes = DimensionLocals.current(composer).sizes;
                composer.T(false);
                iconWidth = 22.0f;
            }
            Modifier iconWidthModifier = SizeModifiers.width(aligned, iconWidth);
            // The height switch repeats the same ordinal cases with separate J keys, so a new
            // CookModeTextSize value needs a case in both switches.
            int ordinal1 = size.ordinal();
            float iconHeight;
            if (ordinal1 != 0) {
                if (ordinal1 == 1) {
                    composer.J(-48473196);
                    Dimensions.Sizes ordinalSizes = DimensionLocals.current(composer).sizes;
                    composer.T(false);
                    iconHeight = 19.0f;
                } else {
                    if (ordinal1 != 2) {
                        composer.J(-48479119);
                        composer.T(false);
                        ExhaustiveChecks.noBranchMatched();
                        return;
                    }
                    composer.J(-48469965);
                    Dimensions.Sizes ordinalSizes = DimensionLocals.current(composer).sizes;
                    composer.T(false);
                    iconHeight = 25.0f;
                }
            } else {
                composer.J(-48476429);
                Dimensions.Sizes ordinalSizes = DimensionLocals.current(composer).sizes;
                composer.T(false);
                iconHeight = 14.0f;
            }
            Modifier iconModifier = SizeModifiers.height(iconWidthModifier, iconHeight);
            // Every size uses the same drawable, only its dimensions differ; size.name() is passed
            // as the image's string argument.
            ImageKt.PainterImage(PainterResources.painterResource(R.drawable.ic_cookmode_textsize, 0, composer), size.name(), iconModifier, 0L, composer, 8, 8);
            composer.T(true);
            scopeModifier = companion;
        } else {
            composer.C();
            scopeModifier = modifier;
        }
        // The restart gets companion after composing, the caller's modifier after skipping, plus
        // the original changed.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new TextSizeOptionRestart(scopeModifier, size, z, onTextSizeSelected, changed);
        }
    }
}

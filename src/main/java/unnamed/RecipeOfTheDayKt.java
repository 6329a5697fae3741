/*
 * Draws the recipe-of-the-day card on the home screen. A full-width clickable column tagged
 * "Home.ROTD" has the palette's surface color as its background. Inside it is an uppercase label
 * and then a box. The box holds the recipe image, or a placeholder when there is none, with a save
 * button in its bottom-end corner whose state comes from the recipe's saved flow. Last comes a
 * full-size surface with the time row. Clicking the card calls onSecondAction, and the save button
 * uses onFirstAction. After the body, a lambda capturing the same arguments is registered for
 * restarts.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public final class RecipeOfTheDayKt {
    public static final void RecipeOfTheDay(androidx.compose.ui.b modifier, RecipeOfTheDayState state, Function0<Unit> onFirstAction, Function0<Unit> onSecondAction, androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.ui.b bVar;
        state.getClass();
        onFirstAction.getClass();
        onSecondAction.getClass();
        GapComposer composer = parentComposer.h(-1242006803);
        ComposeLayoutState applier = composer.a_4;
        // Each argument adds one of two bits: modifier 4 or 2, state 32 or 16, onFirstAction 256
        // or 128, onSecondAction 2048 or 1024. The larger bit is used when the composer reports a
        // change for that argument.
        int dirty = changed | (composer.I(modifier) ? 4 : 2) | (composer.w(state) ? 32 : 16)
                | (composer.w(onFirstAction) ? 256 : 128) | (composer.w(onSecondAction) ? 2048 : 1024);

        // With changed 0 and nothing changed, dirty is 2|16|128|1024 = 1170, so the second
        // argument is false. If only state changed, dirty is 1186, and 1186 & 1171 = 1154 makes it
        // true. When the call returns false, C() is used instead of drawing the card.
        if (composer.o(dirty & 1, (dirty & 1171) != 1170)) {
            // The resulting holder's Boolean value is later passed to the save button.
            StateHolder saveState = androidx.compose.runtime.n.b(state.savedFlow(), composer);
            // The whole card is clickable and calls onSecondAction.
            bVar = ClickableModifiers.clickableWithSemantics(SizeModifiers.fillWidth(modifier, 1.0F), false, null, null, onSecondAction, 15);
            CompositionLocalKey paletteLocal = ColorLocals.LOCAL_PALETTE;
            bVar = BackgroundModifiers.background(bVar, ((Palette) composer.K(paletteLocal)).surface, androidx.compose.ui.graphics.h.a);
            bVar = ModifierExtensions.testTag(bVar, "Home.ROTD");
            androidx.compose.foundation.layout.c columnMeasurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            int columnCompositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo columnDensity = composer.O();
            bVar = ComposedModifierKt.d(composer, bVar);
            ComposeUiNode.D.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // The column and the box each check for an applier before they emit their layout node.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            // Each node property is set through the same helper with its own key: measure policy,
            // locals, composite key hash and modifier.
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnDensity, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnCompositeKeyHash, setCompositeKeyHash);
            Function1 applyOnAttach = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, applyOnAttach);
            Function2 setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, bVar, setModifier);
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            bVar = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            LocalJuProvider.currentJu(composer).getClass();
            bVar = ComposeUtils.withFourCornersOrZero(bVar, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            // Locale.ROOT keeps the uppercasing independent of the device language.
            String title = SharingStartedEagerly.stringRes(R.string.recipe_of_the_day, composer).toUpperCase(Locale.ROOT);
            title.getClass();
            long secondaryColor = ((Palette) composer.K(paletteLocal)).secondary;
            FontFamilyRef rotdLabelFontFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(R.font.karnak_bold, null, 0, 14));
            long rotdLabelColor = OmaLocals.currentOma(composer).labelColor;
            long rotdLabelLineHeight = OmaLocals.currentOma(composer).labelLineHeight;
            long rotdLabelShadowColor = OmaLocals.currentOma(composer).labelShadowColor;
            androidx.compose.ui.text.font.k rotdLabelFontWeight = androidx.compose.ui.text.font.k.i;
            ListScaffold.text(title, bVar, secondaryColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, new TextStyle(0L, rotdLabelColor, rotdLabelFontWeight, null, rotdLabelFontFamily, rotdLabelShadowColor, 0, rotdLabelLineHeight, null, 16645977), composer, 0, 24960, 110584);
            MeasurePolicy boxMeasurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            int boxCompositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo boxDensity = composer.O();
            bVar = ComposedModifierKt.d(composer, modifierCompanion);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }

            ComposeSemanticsHelpers.changedKeyEffect(composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxDensity, setLocalMap);
            ComposeNodeUpdates.setCompositeKeyHash(boxCompositeKeyHash, composer, setCompositeKeyHash, composer, applyOnAttach);
            ComposeSemanticsHelpers.changedKeyEffect(composer, bVar, setModifier);
            bVar = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            ((HomePageSizes) composer.K(HomePageSizesLocal.LOCAL)).getClass();
            // The image area is full width, a fixed 224 high, and clipped to corners of radius 4.
            bVar = SizeModifiers.height(bVar, 224.0F);
            ThemeSpacing.current(composer).getClass();
            bVar = ModifierExtensions.clip(bVar, CornerShapes.ofRadius(4.0F));
            Uri imageUri = state.imageUri();
            Painter imagePainter;
            // A null uri produces no painter here, and the placeholder branch below then supplies
            // one.
            if (imageUri == null) {
                composer.J(-909265849);
                composer.T(false);
                imagePainter = null;
            } else {
                composer.J(-909265848);
                // The two branches use distinct group keys, which differ by one.
                imagePainter = coil3.compose.e.a(imageUri, composer, 0);
                composer.T(false);
            }

            // Fall back to a bundled placeholder when there is no image to load
            if (imagePainter == null) {
                composer.J(-1691896694);
                imagePainter = PainterResources.painterResource(PlaceholderImages.forIndex(0), 0, composer);
            } else {
                composer.J(-1691899484);
            }

            composer.T(false);
            // The content description comes from a string resource, so screen readers announce the
            // image even when the placeholder is shown.
            ImageComposables.image(imagePainter, SharingStartedEagerly.stringRes(R.string.rotd_image_content_description, composer), bVar, null, PairFloatOperation.Operators.defaultScale, 0.0F, null, composer, 24584, 104);
            // The save button sits in the box's bottom-end corner, inset by 8.
            androidx.compose.ui.b saveIconModifier = HashCombiner.padded(8.0F, composer, AlignmentModifierFactory.instance.align(modifierCompanion, AlignmentStrategy.Alignments.BottomEnd));
            // Masking dirty with 896 (128 + 256 + 512) passes on only the bits that belong to
            // onFirstAction.
            CarouselIconsKt.showSaveIconButton(dirty & 896, composer, saveIconModifier, onFirstAction, (Boolean) saveState.getValue());
            composer.T(true);
            // This surface follows the box inside the column, and its content is a TimeRowContent
            // built from 1 and state.
            SurfaceUtils.drawBorder(SizeModifiers.fullSize, null, ColorTokens.defaultColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.create(287984700, new TimeRowContent(1, state), composer), composer, 12583302, 122);
            composer.T(true);
        } else {
            composer.C();
        }

        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The lambda keeps the original changed value, not dirty, together with the same four
            // arguments.
            scope.d = new ModifierContentLambda(modifier, state, onFirstAction, onSecondAction, changed);
        }
    }
}

/*
 * Draws one carousel card for a CollectionRecipeItem: a full-width clickable row holding a 160 by
 * 107 image box with a round save button in its bottom-end corner, then a column of text from
 * CookingTimeComposables.TimeRow. Each of the three nodes is set up in the same order: layout
 * policy, O(), composed modifier, applier check, B or n, then a fixed series of
 * ComposeSemanticsHelpers and StringUtils2 calls. One flags word built from the arguments gates
 * the body, and when o returns false only C() runs. On both paths a ComposeLambda7 holding the
 * original arguments is stored on the scope returned by V().
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import kotlin.jvm.functions.Function0;

public final class CarouselItemSection {
    public static final void CarouselItem(final CollectionRecipeItem item,
                                          final Function0 onClick,
                                          final Function0 onSaveClick,
                                          final androidx.compose.ui.b modifier,
                                          androidx.compose.runtime.a __composer,
                                          final int changed) {
        // getClass() throws NullPointerException for a null callback before anything is emitted;
        // item and modifier are not checked here.
        onClick.getClass();
        onSaveClick.getClass();

        GapComposer composer = __composer.h(-1202828366);
        ComposeLayoutState applier = composer.a_4;

        final int changedFinal = changed
                | (composer.w(item) ? 4 : 2)
                | (composer.w(onClick) ? 32 : 16)
                | (composer.w(onSaveClick) ? 256 : 128)
                | (composer.I(modifier) ? 2048 : 1024)
                | 24576;

        // 25746 & 9363 = 9362, so in that all-false case o gets false as its second argument. With
        // changed 0, a true check puts the higher value in its slot, such as 4 instead of 2, and
        // the masked value no longer equals 9362.
        if (composer.o(changedFinal & 1, (changedFinal & 9363) != 9362)) {

            StateHolder3 savedState = androidx.compose.runtime.n.b(item.isSaved, composer);
            // The caller's modifier is used only here: full width, then clickable with onClick.
            androidx.compose.ui.b modifier2 = ClickableModifiers.clickable(
                    SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    false, null, null, onClick, 15);

            LocalJuProvider.currentJu(composer);

            androidx.compose.foundation.layout.a.h padding = new androidx.compose.foundation.layout.a.h(16.0F, true, new InsetMarginApplier());
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(padding, Alignments.Companion.rowAlignment, composer, 48);

            int fillByte = Long.hashCode(composer.T);
            ComposeLayoutInfo q = composer.O();
            androidx.compose.ui.b composed = ComposedModifierKt.d(composer, modifier2);

            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.b;

            // If throwInvalidApplier returns, throw null raises NullPointerException, so no node
            // is created without an applier. The same local is checked again before each later
            // node.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();

            if (composer.S) composer.B(rowConstructor);
            else composer.n();

            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, q, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, fillByte, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composed, ComposeUiNode.Companion.d);


            TokenSet.CardTokens cardTokens = ThemeTokens.current(composer).card;
            TokenSet.CardTokens cardTokens2 = ThemeTokens.current(composer).card;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // The image box is built from companion rather than modifier2, sized 160 by 107 and
            // clipped with 4.0F.
            androidx.compose.ui.b imageModifier = ClipModifiers.clip(
                    4.0F, composer,
                    SizeModifiers.size(companion, 160.0F, 107.0F));


            LayoutMeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(Alignments.Companion.topStart, false);
            int fillByte2 = Long.hashCode(composer.T);
            ComposeLayoutInfo q2 = composer.O();
            androidx.compose.ui.b modifierComposed = ComposedModifierKt.d(composer, imageModifier);


            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }

            composer.z();
            if (composer.S) composer.B(rowConstructor);
            else composer.n();

            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, q2, ComposeUiNode.Companion.e);
            StringUtils2.applyKeyHash(fillByte2, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, modifierComposed, ComposeUiNode.Companion.d);

            FillModifier fillModifier = SizeModifiers.fillMaxSize;
            Uri uri = item.imageUri;
            Painter placehold;
            // A null imageUri leaves placehold null; otherwise coil3's e.a produces it. Each
            // branch opens J with its own key and closes it with T(false), so the calls stay
            // balanced on either path.
            if (uri == null) {
                composer.J(270775476);
                composer.T(false);
                placehold = null;
            } else {
                composer.J(270775477);
                placehold = coil3.compose.e.a(uri, composer, 0);
                composer.T(false);
            }

            // The PlaceholderImages.forIndex(0) painter is used when uri was null or when the
            // coil3 call returned null. The J opened in either branch here is closed by the
            // T(false) at 117.
            if (placehold == null) {
                composer.J(285831329);
                placehold = PainterResources.painterResource(PlaceholderImages.forIndex(0), 0, composer);
            } else composer.J(285829066);

            composer.T(false);

            ImageComposables.image(placehold,
                  StringResources.stringResource(R.string.ai_search_recommendation_image, composer),
                    fillModifier, null, PairFloatOperation.Operators.defaultValue, 0.0F, null,
                    composer, 24968, 104);

            BoxAlignment bottomEndAlignment = Alignments.Companion.bottomEnd;
            // The save button modifiers apply in this order: align bottomEnd, padding 5.0F, a
            // 30.0F square, the overlay background with rounded(30.0F) corners, then clickable and
            // paddingWithDefaults with 5.0F.
            androidx.compose.ui.b saveModifierBase = PaddingModifiers.padding(5.0F, composer, AlignmentModifierFactory.instance.align(companion, bottomEndAlignment));

            ThemeTokens.current(composer);
            androidx.compose.ui.b saveModifierSized = SizeModifiers.squareSize(saveModifierBase, 30.0F);

            long bgColor = ColorSchemes.current(composer).overlayBackground;
            ThemeTokens.current(composer);
            androidx.compose.ui.b saveModifierBgColour = BackgroundModifiers.background(saveModifierSized, bgColor, CornerShapes.rounded(30.0F));

            // 0x380 covers the onSaveClick slot (128, 256, 512). The result equals 256 when that w
            // check was true and changed set nothing in that slot. In that case, or when v()
            // returns a_2.a, a new PrintLambda wrapping onSaveClick is made and passed to p.
            // Otherwise the object from v() becomes the click callback.
            boolean changedCallback = ((changedFinal & 0x380) == 256);
            Object saveClickCallback = composer.v();

            if (changedCallback || saveClickCallback == androidx.compose.runtime.a.a_2.a) {
                saveClickCallback = new PrintLambda(0, onSaveClick);
                composer.p(saveClickCallback);
            }

            androidx.compose.ui.b saveIconModifier = IntStringAppender.paddingWithDefaults(composer, ClickableModifiers.clickable(saveModifierBgColour, false, null, null, (Function0) saveClickCallback, 15), 0.0F, 5.0F, 1);

            CarouselIconsKt.showCarouselItemIcon(saveIconModifier, (Boolean) savedState.getValue(),
                    CarouselItemIconType.SAVE,
                    composer, 384);

            composer.T(true);
            RowColumnWeight weight = new RowColumnWeight(1.0F, true);
            androidx.compose.foundation.layout.c colPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, Alignments.Companion.columnAlignment, composer, 0);
            int fillByte3 = Long.hashCode(composer.T);
            ComposeLayoutInfo q5 = composer.O();
            androidx.compose.ui.b modifierComposed4 = ComposedModifierKt.d(composer, weight);

            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();

            if (composer.S) composer.B(rowConstructor);
            else composer.n();

            ComposeSemanticsHelpers.changedKeyEffect(composer, colPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, q5, ComposeUiNode.Companion.e);
            StringUtils2.applyKeyHash(fillByte3, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, modifierComposed4, ComposeUiNode.Companion.d);

            // The column shows the item's title, subtitle, label, detail and caption through
            // TimeRow.
            CookingTimeComposables.TimeRow(null, null, item.title, item.subtitle, item.label, item.detail, item.caption, false, false, false, composer, 48, 897);

            composer.J(1576722602);
            composer.T(false);

            composer.T(true);
            composer.T(true);
        } else composer.C();

        // The restart lambda receives changed rather than changedFinal, and it is stored only when
        // V() returns a scope.
        androidx.compose.runtime.g restartScope = composer.V();
        if (restartScope != null) {
            restartScope.d = new ComposeLambda7(item, onClick, onSaveClick, modifier, changed, 0);
        }
    }
}

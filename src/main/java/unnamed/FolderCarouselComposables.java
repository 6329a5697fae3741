/*
 * Emits a folders section. FolderCarousel builds a full-width column holding a header row with
 * SeeAllRow and CreateFolderButton, an optional share promo row and, only for status Results with
 * at least one folder, a lazy row of folders whose clicks go through a FolderClickHandler. Both
 * functions pack three-bit per-argument codes into a dirty mask, use it to choose between emitting
 * content and calling C(), and hand shifted slices of it to child calls. Each ends by storing a
 * restart lambda holding its arguments in the scope from V(), when one exists.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValuesImpl;

public final class FolderCarouselComposables {

    public static final void FolderCarousel(
            androidx.compose.ui.b modifier,
            OrganizeRecipeState state,
            boolean shouldShowSharePromo,
            Function0 dismissSharePromo,
            Function0 onSeeAllClicked,
            Function1 onFolderClicked,
            Function0 onCreateFolderClicked,
            androidx.compose.runtime.a parentComposer,
            int changed) {

        // getClass() throws NullPointerException at once if any of these five arguments is null;
        // modifier gets no such check.
        state.getClass();
        dismissSharePromo.getClass();
        onSeeAllClicked.getClass();
        onFolderClicked.getClass();
        onCreateFolderClicked.getClass();
        GapComposer composer = parentComposer.h(-1423044736);
        // layoutState is read once here and tested before both node emissions below.
        ComposeLayoutState layoutState = composer.a_4;

        // Each argument owns a three-bit slot: state 16-64, shouldShowSharePromo 128-512,
        // dismissSharePromo 1024-4096, onSeeAllClicked 8192-32768, onFolderClicked 65536-262144
        // and onCreateFolderClicked 524288-2097152. Or-ing in 6 fills the lowest slot outright, so
        // modifier never makes the test below true.
        int dirty = changed | 6;
        // A slot is computed only when the caller left it zero; the check result writes the high
        // code (32 here) for true and the low code (16) for false, and bit 64 picks which check is
        // applied to state.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.I(state) : composer.w(state)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.b(shouldShowSharePromo) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.w(dismissSharePromo) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.w(onSeeAllClicked) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.w(onFolderClicked) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.w(onCreateFolderClicked) ? 1048576 : 524288;
        }

        androidx.compose.ui.b restartModifier;
        // 599186 is the sum of the low codes 2, 16, 128, 1024, 8192, 65536 and 524288. With bit 0
        // added to the mask, the second argument is false only when bit 0 is clear and every slot
        // holds its low code, for example changed 0 with every check false.
        if (composer.o(dirty & 1, (599187 & dirty) != 599186)) {
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            ComposerChecks.requireNonNullComposers(composer, composer);
            androidx.compose.ui.b columnModifier = ComposeUtils.withFourCornersOrZero(
                    fullWidth,
                    0.0f, 16.0f, 0.0f, 16.0f, 5);

            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.c, Alignments.Companion.start, composer, 0);
            // The hash and the locals map are taken before the node is created, because the
            // updates below apply them to it.
            int hashCode = Long.hashCode(composer.T);
            CompositionState compositionLocalMap = composer.O();
            androidx.compose.ui.b materializedColumn = ComposedModifierKt.d(composer, columnModifier);

            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A null layoutState stops here: throwInvalidApplier is called, and the throw null
            // after it ends the method even if that call returns.
            if (layoutState == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // composer.S chooses between building the node from nodeFactory and the n() call; in
            // both cases the updates below follow in the same order.
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }

            // Updates run in a fixed order: measure policy, composition locals, key hash, the
            // once-only applyNode, then the materialized modifier. The setters are kept in locals
            // because the header row uses them again.
            Function2<ComposeUiNode, NodeMeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setPolicy);

            Function2<ComposeUiNode, CompositionLocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositionLocalMap, setLocals);

            Integer boxedHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxedHash, setKeyHash);

            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, applyNode);

            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedColumn, setModifier);

            androidx.compose.ui.b headerWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            // Each currentJu result is only checked through getClass(), which throws
            // NullPointerException if the provider returns null.
            LocalJuProvider.currentJu(composer).getClass();
            LocalJuProvider.currentJu(composer).getClass();
            LocalJuProvider.currentJu(composer).getClass();
            androidx.compose.ui.b headerModifier = ComposeUtils.withFourCornersOrZero(
                    headerWidth,
                    16.0f, 0.0f, 16.0f, 10.0f, 2);
            // The header row centers its children vertically.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                    androidx.compose.foundation.layout.a.a_4, Alignments.Companion.centerVertically, composer, 48);

            int hashCode2 = Long.hashCode(composer.T);
            CompositionState compositionLocalMap2 = composer.O();
            androidx.compose.ui.b materializedRow = ComposedModifierKt.d(composer, headerModifier);

            if (layoutState == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }

            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, setPolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositionLocalMap2, setLocals);
            // Here the key hash and applyNode go through one applyCompositeKeyHash call instead of
            // two separate calls.
            StringUtils2.applyCompositeKeyHash(hashCode2, composer, setKeyHash, composer, applyNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedRow, setModifier);

            // (dirty >> 9) & 112 moves the onSeeAllClicked slot (8192-32768) down to bits 16-64,
            // the slot SeeAllRow reads for onClick; for example, 16384 becomes 32.
            SeeAllRow((dirty >> 9) & 112, composer, new RowColumnWeight(1.0f, true), onSeeAllClicked);
            // (dirty >> 15) & 112 does the same for onCreateFolderClicked, so 1048576 becomes 32.
            CreateFolderButtonKt.CreateFolderButton((dirty >> 15) & 112, composer, null, onCreateFolderClicked);

            composer.T(true);
            // The promo row is emitted only when shouldShowSharePromo is true. (dirty >> 6) & 112
            // moves the dismissSharePromo slot (1024-4096) down to 16-64, so 2048 becomes 32, and
            // each branch passes its own integer to J.
            if (shouldShowSharePromo) {
                composer.J(1486462642);
                LocalJuProvider.currentJu(composer).getClass();
                LocalJuProvider.currentJu(composer).getClass();
                LocalJuProvider.currentJu(composer).getClass();
                Rows.SharePromoRow(
                        (dirty >> 6) & 112,
                        composer,
                        ComposeUtils.withFourCornersOrZero(companion, 16.0f, 0.0f, 16.0f, 16.0f, 2),
                        dismissSharePromo);
                composer.T(false);
            } else {
                composer.J(1486764396);
                composer.T(false);
            }

            // The carousel needs both status Results and a non-empty folder list; any other status
            // or an empty list emits nothing here.
            if (state.status != OrganizeRecipeFolderStatus.Results || state.folders.isEmpty()) {
                composer.J(1487574860);
                composer.T(false);
            } else {
                composer.J(1487080596);
                androidx.compose.ui.b carouselModifier = ModifierFactory2.testTag(companion, "RecipeBox.YourFoldersCarousel");
                LocalJuProvider.currentJu(composer).getClass();
                // Folder items are spaced 8.0 apart by this arrangement.
                androidx.compose.foundation.layout.a.h arrangement = new androidx.compose.foundation.layout.a.h(8.0f, true, new InsetMarginApplier());
                LocalJuProvider.currentJu(composer).getClass();
                PaddingValuesImpl contentPadding = ComposeUtils.paddingValues(16.0f, 0.0f, 2);

                // stateChanged is true when the state slot holds 32, or when bit 64 is set and
                // w(state) returns true.
                boolean stateChanged = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.w(state));
                Object folderClick = composer.v();

                // 458752 masks the onFolderClicked slot, and 131072 is its high code. A new
                // FolderClickHandler capturing the current state and callback is built and given
                // to p() when state or the callback reads as changed, or when v() returned the
                // sentinel; otherwise the object from v() goes to the lazy row as it is.
                if (stateChanged || (dirty & 458752) == 131072 || folderClick == androidx.compose.runtime.a.a_2.a) {
                    folderClick = new FolderClickHandler(4, state, onFolderClicked);
                    composer.p(folderClick);
                }

                ColorGroupRow.lazyRow(carouselModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) folderClick, composer, 6, 490);
                composer.T(false);
            }
            composer.T(true);
            restartModifier = companion;

        } else {
            // When the second argument above was false, only C() runs, no child is called, and the
            // restart lambda keeps the caller's modifier.
            composer.C();
            restartModifier = modifier;
        }

        // The restart lambda gets the caller's original changed value, not dirty, and it is stored
        // only when V() returns a scope.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new FolderCarouselRestartLambda(restartModifier, state, shouldShowSharePromo, dismissSharePromo, onSeeAllClicked, onFolderClicked, onCreateFolderClicked, changed);
        }
    }

    /**
     * Arguments come in the order changed, composer, modifier, onClick; modifier owns mask bits
     * 2-4 and onClick owns 16-32.
     */
    public static final void SeeAllRow(int changed, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier, Function0 onClick) {
        GapComposer composer = parentComposer.h(-158894680);
        int dirty;
        // Slots are filled only when the caller left them zero: modifier gets 4 or 2 and onClick
        // gets 32 or 16, depending on the check result.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.I(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.w(onClick) ? 32 : 16;
        }
        // 19 covers bit 0 and the low codes 2 and 16, so the second argument is false only when
        // dirty & 19 equals 18; for example, changed 0 with both checks false gives 2 | 16 = 18.
        if (composer.o(dirty & 1, (dirty & 19) != 18)) {
            String seeAllDescription = SharingStartedEagerly.stringRes(R.string.your_folders_see_all_description, composer);

            // Clicks are handled by wrapping onClick in a SeeAllClickListener, composed onto the
            // caller's modifier before semantics are added.
            SeeAllClickListener seeAllClickListener = new SeeAllClickListener(onClick);
            androidx.compose.ui.b clickableModifier = ComposedModifierKt.a(
                    modifier,
                    InspectableValueKt.a,
                    seeAllClickListener);

            // The semantics block capturing the description is rebuilt only when I() reports the
            // string as changed or v() returned the sentinel held in empty; the same sentinel is
            // tested again for the offset block.
            boolean descriptionChanged = composer.I(seeAllDescription);
            Object semanticsBlock = composer.v();
            Object empty = androidx.compose.runtime.a.a_2.a;

            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new LambdaDispatcherOne(13, seeAllDescription);
                composer.p(semanticsBlock);
            }
            androidx.compose.ui.b semanticsModifier = ModifierUtils.semantics(
                    clickableModifier,
                    true,
                    (Function1) semanticsBlock);

            LocalJuProvider.currentJu(composer).getClass();
            // The row places the title and the caret 2.0 apart, aligned to the top.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                    new androidx.compose.foundation.layout.a.h(2.0f, true, new InsetMarginApplier()),
                    Alignments.Companion.top,
                    composer,
                    0);
            int hashCode = Long.hashCode(composer.T);
            CompositionState compositionLocalMap = composer.O();
            androidx.compose.ui.b materializedRow = ComposedModifierKt.d(composer, semanticsModifier);

            ComposeUiNode.D.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }

            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositionLocalMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedRow, ComposeUiNode.Companion.d);

            composer.J(-1987376308);
            Density3 density = (Density3) composer.K(CompositionLocalsKt.h);
            LocalJuProvider.currentJu(composer).getClass();
            // onePx is 1.0 passed through roundToPx at the density read from
            // CompositionLocalsKt.h.
            int onePx = density.roundToPx(1.0f);
            composer.T(false);

            ElementWrapper elementWrapper = new ElementWrapper(AlignmentLineKt.a);
            String foldersTitle = SharingStartedEagerly.stringRes(R.string.your_folders, composer);

            foldersTitle.getClass();
            // Locale.ROOT makes the uppercase conversion independent of the device locale, so
            // letters such as i map the same on every device.
            String upperCase = foldersTitle.toUpperCase(Locale.ROOT);

            upperCase.getClass();
            // The title uses the label typography with its color replaced by the primary color.
            ListScaffold.text(upperCase, elementWrapper, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,

                    TextStyle.copyOf(ComposeUtilsKt3.typography(composer).label, ComposeUtilsKt3.colors(composer).primary, 0L, null, null, 0L, 0, 0L, null, null, 16777214),

                    composer, 0, 0, 131068);

            Painter caretPainter = PainterResources.painterResource(R.drawable.ic_caret_right_12, 0, composer);

            // The offset lambda captures onePx and is rebuilt when d() reports a different onePx.
            // It is wrapped in an OffsetElement, which then receives the caret's 12.0 size
            // modifier.
            boolean pxChanged = composer.d(onePx);

            Object offsetBlock = composer.v();

            if (pxChanged || offsetBlock == empty) {
                offsetBlock = new DensityPxLambda(onePx, 1);
                composer.p(offsetBlock);
            }

            Function1 offsetFunction = (Function1) offsetBlock;
            OffsetElement offsetElement = new OffsetElement(new OffsetLambdaWrapper(offsetFunction));
            LocalDimensProvider.currentDimens(composer).getClass();

            ImageKt.icon(
                    caretPainter,
                    null,
                    SizeModifiers.size(offsetElement, 12.0f),
                    ComposeUtilsKt3.colors(composer).primary,
                    composer,
                    56,
                    0);
            composer.T(true);
        } else {
            composer.C();
        }

        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart lambda keeps the original changed, modifier and onClick.
            scope.d = new SeeAllRowRestartLambda(changed, modifier, onClick);
        }
    }
}

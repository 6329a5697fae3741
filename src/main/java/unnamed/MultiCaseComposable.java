/*
 * A composable lambda that runs one of five bodies chosen by kind, with first and second holding
 * that body's two inputs. Each body passes bits of the changed flags to composer.o and, when that
 * returns false, calls composer.C() instead. Kind 0 places a list in a ColorGroupRow on a
 * full-size background. Kinds 1 and 3 draw a selected icon only when an option equals the current
 * choice. Kind 2 builds a row with a back icon, a weighted spacer and an optional share icon for a
 * franchise page. Any other kind wraps content in a Surface.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;
import com.peltador.cooking.features.franchise.viewmodel.FranchiseLandingState;
import com.peltador.cooking.features.franchise.viewmodel.LandingState;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.schema.domain.model.SearchResultsSort;
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseComposable implements Function2 {
    /**
     * Values 0 to 3 pick the explicit cases; every other value reaches the default Surface case.
     */
    public final int kind;
    /**
     * The meaning of first and second depends on kind, and invoke casts them, so a mismatched pair
     * throws ClassCastException on the first invocation.
     */
    public final Object first;
    public final Object second;

    public MultiCaseComposable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // The changed flags arrive boxed as the second argument, and only the two low bits are
        // read below.
        int changed = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                List list = (List) this.first;
                ItemRenderer itemRenderer = (ItemRenderer) this.second;
                // The second argument is false only when the low two bits equal 2, as for changed
                // = 2; values such as 0, 1 or 3 pass true.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.b backgroundModifier = BackgroundModifiers.withBackground(SizeModifiers.fullSize, ((ColorPalette) composer.K(ColorPaletteLocals.LocalColorPalette)).backgroundColor, androidx.compose.ui.graphics.h.a);
                    LocalJuProvider.currentJu(composer).getClass();
                    androidx.compose.foundation.layout.a.h spacing = new androidx.compose.foundation.layout.a.h(16.0f, true, new InsetMarginApplier());
                    // A new IndexedContentLambda is built and stored with composer.p only when the
                    // list or renderer check is true or composer.v() returned the a_2.a marker.
                    // Otherwise the value from composer.v() is passed to Row unchanged.
                    boolean inputsChanged = composer.w(list) | composer.I(itemRenderer);
                    Object content = composer.v();
                    if (inputsChanged || content == androidx.compose.runtime.a.a_2.a) {
                        content = new IndexedContentLambda(4, list, itemRenderer);
                        composer.p(content);
                    }
                    ColorGroupRow.Row(backgroundModifier, null, null, spacing, null, null, false, null, (Function1) content, composer, 0, 494);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            case 1:
                RecipeCollectionSortingUI recipeCollectionSortingUI = (RecipeCollectionSortingUI) this.first;
                RecipeCollectionSortingUI selectedSortingUI = (RecipeCollectionSortingUI) this.second;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    // Options are compared by reference. Only the matching option draws the
                    // selected icon, labelled with that option's string resource, while other
                    // options render nothing between their J and D calls.
                    if (recipeCollectionSortingUI == selectedSortingUI) {
                        composer.J(-657986987);
                        IconComposables.VectorImage(SelectionIcons.selected(), SharingStartedEagerly.stringRes(recipeCollectionSortingUI.labelRes(), composer), null, 0L, composer, 0, 12);
                        composer.D();
                    } else {
                        composer.J(-657747698);
                        composer.D();
                    }
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            case 2:
                StateHolder stateHolder = (StateHolder) this.first;
                FranchiseLandingFragment franchiseLandingFragment = (FranchiseLandingFragment) this.second;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
                    androidx.compose.ui.b fullWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    LocalJuProvider.currentJu(composer).getClass();
                    LocalJuProvider.currentJu(composer).getClass();
                    androidx.compose.ui.b paddedModifier = ComposeUtils.withCornerRadiusXY(fullWidth, 6.0f, 12.0f);
                    androidx.compose.foundation.layout.k rowMeasurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, AlignmentStrategy.Alignments.HorizontalStart, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.k());
                    ComposeLayoutInfo composeLayoutInfo = composer.m();
                    androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, paddedModifier);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                    // When composer.j() returns null, throwInvalidApplier runs, and the throw null
                    // after it ends the method either way.
                    if (composer.j() == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    composer.z();
                    // composer.f() chooses between B with the factory and n. The five setter calls
                    // below then run after either branch.
                    if (composer.f()) {
                        composer.B(factory);
                    } else {
                        composer.n();
                    }
                    // The measure policy, layout info, key hash, a run-once effect and the
                    // materialized modifier are applied in this sequence, each paired with its
                    // ComposeUiNode.Companion field.
                    ComposeSetters.changedKeyEffect(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    ComposeSetters.changedKeyEffect(composer, composeLayoutInfo, ComposeUiNode.Companion.e);
                    ComposeSetters.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    ComposeSetters.runOnceEffect(composer, ComposeUiNode.Companion.h);
                    ComposeSetters.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.d);
                    FranchiseFragmentAction backAction = new FranchiseFragmentAction(0, franchiseLandingFragment);
                    Function1<InspectionInfo, Unit> inspectorInfo = InspectableValueKt.a;
                    androidx.compose.ui.b backModifier = ComposedModifierKt.a(modifierCompanion, inspectorInfo, backAction);
                    ActionIcons.PainterIcon(PainterResources.painterResource(R.drawable.ic_arrow_back_24, 0, composer), SharingStartedEagerly.stringRes(R.string.flp_back, composer), backModifier, 0L, composer, 8, 8);
                    ComposeUtilsKt.spacer(composer, new RowColumnWeight(1.0f, true));
                    // Branding comes only from a Results state whose data is non-null. Any other
                    // state, or missing data or branding, leaves the share icon out.
                    LandingState landingState = ((FranchiseLandingState) stateHolder.getValue()).state;
                    LandingState.Results results = landingState instanceof LandingState.Results ? (LandingState.Results) landingState : null;
                    FranchiseLandingResult franchiseLandingResult = results != null ? results.data : null;
                    FranchiseBranding franchiseBranding = franchiseLandingResult != null ? franchiseLandingResult.franchiseBranding : null;
                    if (franchiseBranding == null) {
                        composer.J(152749453);
                        composer.D();
                    } else {
                        composer.J(152749454);
                        LocalJuProvider.currentJu(composer).getClass();
                        // The share click handler captures the fragment together with the branding
                        // that was non-null at composition time.
                        androidx.compose.ui.b shareModifier = ComposedModifierKt.a(ComposeUtils.withCornerRadiusXYOrZero(modifierCompanion, 8.0f, 0.0f, 2), inspectorInfo, new ComposeSwitchLambda(1, franchiseLandingFragment, franchiseBranding));
                        ActionIcons.PainterIcon(PainterResources.painterResource(R.drawable.ic_share, 0, composer), SharingStartedEagerly.stringRes(R.string.flp_share, composer), shareModifier, 0L, composer, 8, 8);
                        composer.D();
                    }
                    composer.q();
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            case 3:
                SearchResultsSort searchResultsSort = (SearchResultsSort) this.first;
                SearchResultsSort selectedSort = (SearchResultsSort) this.second;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    // This uses the same reference comparison as kind 1, but the icon gets a null
                    // description argument and flags 48.
                    if (searchResultsSort == selectedSort) {
                        composer.J(-163106867);
                        IconComposables.VectorImage(SelectionIcons.selected(), null, null, 0L, composer, 48, 12);
                        composer.D();
                    } else {
                        composer.J(-162990586);
                        composer.D();
                    }
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            default:
                SurfaceStyle surfaceStyle = (SurfaceStyle) this.first;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.second;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    // The stored lambda becomes the surface content, so second must be a
                    // ComposableLambdaImpl or the cast above throws.
                    SurfaceComposables.Surface(surfaceStyle, null, AppTypography.bodyTextStyle, composableLambdaImpl, composer, 384, 2);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Draws a franchise overview in Compose from a FranchiseBranding. An outer full-width node tagged
 * "Franchise.Overview" with 16 spacing holds an optional 16:9 cropped image, then a node with 8
 * spacing. That node contains a 4-spaced node of three label texts (topic, a dot string, a video
 * series string), followed by the title and the description. Each node is built by the same fixed
 * sequence: measure policy, local values, key hash, node creation or reuse, then the five
 * ComposeUiNode setters. In both outcomes, the result of V, when non-null, gets a
 * RestartGroupLambda holding n and the branding.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FranchiseOverviewContent {
    public static final void render(FranchiseBranding franchiseBranding, androidx.compose.runtime.a a, int n) {
        // Dereferences the branding up front, so a null argument throws NullPointerException
        // before anything is composed.
        franchiseBranding.getClass();
        GapComposer gapComposer0 = a.h(574094504);
        ComposeLayoutState composeLayoutState0 = gapComposer0.a_4;
        // dirty adds 4 when w reports the branding as changed and 2 otherwise, on top of the
        // caller's bits in n.
        int dirty = n | (gapComposer0.w(franchiseBranding) ? 4 : 2);
        // The second argument is false only when the low two bits equal 2: n of 0 with an
        // unchanged branding gives dirty 2 and false, while n of 1 gives 3 and true.
        if (gapComposer0.o(dirty & 1, (dirty & 3) != 2)) {
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b rootModifier = ModifierFactory2.testTag(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), "Franchise.Overview");
            // Only a null check on the theme value; the 16, 8 and 4 spacings below are literals,
            // not read from it.
            SpacingTheme.current(gapComposer0).getClass();
            androidx.compose.foundation.layout.c c0 = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(16.0F,
                    true, new InsetMarginApplier()), AlignmentStrategy.Defaults.VerticalTop, gapComposer0, 0);
            // Long.hashCode folds the composer's long T into an int as (value ^ value >>> 32) for
            // the node's key hash.
            int hashCode0 = Long.hashCode(gapComposer0.T);
            ComposeLayoutInfo composeLayoutInfo0 = gapComposer0.O();
            androidx.compose.ui.b b0 = ComposedModifierKt.d(gapComposer0, rootModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function00 = ComposeUiNode.Companion.b;
            // composeLayoutState0 is read once at the start, and each of the three nodes checks it
            // again before creation and stops via throwInvalidApplier when it is null.
            if (composeLayoutState0 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            gapComposer0.z();
            // With S set, B gets the ComposeUiNode factory function00; otherwise n is called; the
            // same choice repeats for all three nodes.
            if (gapComposer0.S) {
                gapComposer0.B(function00);
            } else {
                gapComposer0.n();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer0, c0, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValueMap, Unit> setLocalValues = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer0, composeLayoutInfo0, setLocalValues);
            Integer integer0 = hashCode0;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer0, integer0, setKeyHash);
            Function1<ComposeUiNode, Unit> attach = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(gapComposer0, attach);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer0, b0, setModifier);
            // imageUrl alone decides whether an image is composed; with null, the outer node goes
            // straight to the text block.
            Uri uri0 = franchiseBranding.imageUrl;
            if (uri0 == null) {
                // Both branches call J with their own key, differing by one, and both end with
                // T(false).
                gapComposer0.J(-1015603731);
                gapComposer0.T(false);
            } else {
                gapComposer0.J(-1015603730);
                // 1.7777778 is 16 divided by 9. The content description comes from the
                // franchise_overview_image string and the scaling from
                // PairFloatOperation.Defaults.crop.
                androidx.compose.ui.b b1 = ModifierFactory2.aspectRatio(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 1.7777778F);
                ImageComposables.Image(coil3.compose.e.a(uri0, gapComposer0, 0), SharingStartedEagerly.stringRes(R.string.franchise_overview_image, gapComposer0), b1, null,
                        PairFloatOperation.Defaults.crop, 0.0F, null, gapComposer0, 24960, 104);
                Unit unit0 = Unit.INSTANCE;
                gapComposer0.T(false);
            }
            FillElement fillWidth = SizeModifiers.fillWidthElement;
            SpacingTheme.current(gapComposer0).getClass();
            androidx.compose.ui.b b2 = ComposeUtils.withCornerRadiusXYOrZero(fillWidth, 20.0F, 0.0F, 2);
            SpacingTheme.current(gapComposer0).getClass();
            // The middle node uses spacing 8 and VerticalCenter and passes 48 as the last
            // argument, where the outer and inner nodes pass 0.
            androidx.compose.foundation.layout.c c1 = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(8.0F,
                    true, new InsetMarginApplier()), AlignmentStrategy.Defaults.VerticalCenter, gapComposer0, 48);
            int hashCode1 = Long.hashCode(gapComposer0.T);
            ComposeLayoutInfo composeLayoutInfo1 = gapComposer0.O();
            androidx.compose.ui.b b3 = ComposedModifierKt.d(gapComposer0, b2);
            if (composeLayoutState0 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            gapComposer0.z();
            if (gapComposer0.S) {
                gapComposer0.B(function00);
            } else {
                gapComposer0.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer0, c1, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer0, composeLayoutInfo1, setLocalValues);
            // setCompositeKeyHash receives the composer twice, once for the hash setter and once
            // for attach, in place of the separate calls used for the outer node.
            ComposeNodeUtils.setCompositeKeyHash(hashCode1, gapComposer0, setKeyHash, gapComposer0, attach);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer0, b3, setModifier);
            SpacingTheme.current(gapComposer0).getClass();
            androidx.compose.foundation.layout.k k0 = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(4.0F,
                    true, new InsetMarginApplier()), AlignmentStrategy.Defaults.HorizontalStart, gapComposer0, 0);
            int hashCode2 = Long.hashCode(gapComposer0.T);
            ComposeLayoutInfo composeLayoutInfo2 = gapComposer0.O();
            androidx.compose.ui.b b4 = ComposedModifierKt.d(gapComposer0, modifierCompanion);
            if (composeLayoutState0 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            gapComposer0.z();
            if (gapComposer0.S) {
                gapComposer0.B(function00);
            } else {
                gapComposer0.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer0, k0, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer0, composeLayoutInfo2, setLocalValues);
            ComposeNodeUtils.setCompositeKeyHash(hashCode2, gapComposer0, setKeyHash, gapComposer0, attach);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer0, b4, setModifier);
            String s = franchiseBranding.topic;
            // Each of the three small labels copies the theme's label style with the
            // franklin_semibold family and draws in secondaryText; the style is rebuilt for each
            // label, not shared.
            TextStyleSpec textStyle1 = TextStyleSpec.copy(ComposeUtilsKt3.createTypography(gapComposer0).label, 0L, 0L, null,
                    FontFamilyFactory.fontFamilyOf(androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14)), 0L, 0, 0L, null,
                    null, 16777183);
            ListScaffold.text(s, null, ComposeUtilsKt3.getAdaptiveInfo(gapComposer0).secondaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle1,
                    gapComposer0, 0, 0, 131066);
            String s1 = SharingStartedEagerly.stringRes(R.string.franchise_overview_dot, gapComposer0);
            TextStyleSpec textStyle2 = TextStyleSpec.copy(ComposeUtilsKt3.createTypography(gapComposer0).label, 0L, 0L, null,
                    FontFamilyFactory.fontFamilyOf(androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14)), 0L, 0, 0L, null,
                    null, 16777183);
            ListScaffold.text(s1, null, ComposeUtilsKt3.getAdaptiveInfo(gapComposer0).secondaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2,
                    gapComposer0, 0, 0, 131066);
            String s2 = SharingStartedEagerly.stringRes(R.string.franchise_overview_video_series, gapComposer0);
            TextStyleSpec textStyle3 = TextStyleSpec.copy(ComposeUtilsKt3.createTypography(gapComposer0).label, 0L, 0L, null,
                    FontFamilyFactory.fontFamilyOf(androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14)), 0L, 0, 0L, null,
                    null, 16777183);
            ListScaffold.text(s2, null, ComposeUtilsKt3.getAdaptiveInfo(gapComposer0).secondaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3,
                    gapComposer0, 0, 0, 131066);
            // This first T(true) pairs with the inner node, so the title and description below are
            // added to the middle node after it.
            gapComposer0.T(true);
            String s3 = franchiseBranding.title;
            TextStyleSpec textStyle4 = ComposeUtilsKt3.createTypography(gapComposer0).headline;
            // The title uses the headline style in primaryText, with Spacing(3) in the slot where
            // the labels pass null.
            ListScaffold.text(s3, null, ComposeUtilsKt3.getAdaptiveInfo(gapComposer0).primaryText, null, 0L, null, null, 0L, null, new Spacing(3), 0L, 0, false, 0, 0, null, textStyle4,
                    gapComposer0, 0, 0, 130042);
            String s4 = franchiseBranding.description;
            TextStyleSpec textStyle5 = ComposeUtilsKt3.createTypography(gapComposer0).label;
            // The description reuses the label style without the font override, in secondaryText,
            // and passes 2, false and 3 where the title passes 0, false and 0.
            ListScaffold.text(s4, null, ComposeUtilsKt3.getAdaptiveInfo(gapComposer0).secondaryText, null, 0L, null, null, 0L, null, new Spacing(3), 0L, 2, false, 3, 0, null, textStyle5,
                    gapComposer0, 0, 24960, 109562);
            // These two T(true) calls pair with the middle node and then the outer node.
            gapComposer0.T(true);
            gapComposer0.T(true);
        } else {
            gapComposer0.C();
        }
        androidx.compose.runtime.g g0 = gapComposer0.V();
        if (g0 != null) {
            // The lambda captures the caller's original n, not dirty, together with the branding,
            // and is stored only when V returns a group.
            g0.d = new RestartGroupLambda(n, 1, franchiseBranding);
        }
    }
}

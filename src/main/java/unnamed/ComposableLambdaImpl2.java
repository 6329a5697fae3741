/*
 * Acts as one three-argument function object with two behaviours, chosen by the kind each
 * constructor fixes. Kind 0 is a composable body that lays out a padded top-start box and renders
 * one preview entry chosen by an index provider. Kind 1 is a measure function that sets the
 * child's height from per-page heights in a snapshot map and from two height providers. The four
 * stored objects are cast back to the types the matching constructor took.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class ComposableLambdaImpl2 implements ComposableFunction3 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final DecayProvider third;
    public final Object fourth;

    public ComposableLambdaImpl2(String title, String subtitle, Object[] virtualCategories, DecayProvider selectedTabIndex) {
        this.kind = 0;
        this.first = title;
        this.second = subtitle;
        this.fourth = virtualCategories;
        this.third = selectedTabIndex;
    }

    public ComposableLambdaImpl2(androidx.compose.foundation.pager.f fVar, SnapshotStateMap snapshotStateMap, DecayProvider decayProvider, DecayProvider decayProvider2) {
        this.kind = 1;
        this.first = fVar;
        this.second = snapshotStateMap;
        this.third = decayProvider;
        this.fourth = decayProvider2;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int i6 = 0;
        Object second = this.second;
        Object first = this.first;
        Integer num = null;
        DecayProvider decayProvider = this.third;
        Object fourth = this.fourth;

        switch (this.kind) {
            case 0:
                String title = (String) first;
                String subtitle = (String) second;
                Object[] objArr = (Object[]) fourth;
                OverscrollConfig parentPadding = (OverscrollConfig) o;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;

                int i8 = (Integer) o2;

                int i2 = PreviewActivity.c;
                // When the caller's flags carry neither bit 2 nor bit 4, the composer check
                // supplies one: 4 if I(parentPadding) is true, 2 otherwise.
                if ((i8 & 6) == 0) {
                    i8 = composer.I(parentPadding) ? i8 | 4 : i8 | 2;
                }

                // The body runs only when composer.o accepts bit 1 together with whether the bits
                // under mask 19 differ from 18; otherwise C() is called.
                if (composer.o(i8 & 1, (i8 & 19) != 18)) {
                    androidx.compose.ui.b appliedPadding = ComposeUtils.applyCustomInsets(androidx.compose.ui.b.a.b, parentPadding);
                    MeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Companion.TopStart, false);
                    int m = Long.hashCode(composer.k());
                    ComposeLayoutInfo m2 = composer.m();
                    androidx.compose.ui.b modifier = ComposedModifierKt.d(composer, appliedPadding);
                    ComposeUiNode.D.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // With no applier, reportMissingApplier is called, and throw null raises
                    // NullPointerException if that call returns.
                    if (composer.j() == null) {
                        ComposeUtils.reportMissingApplier();
                        throw null;
                    }
                    composer.z();
                    // f() chooses between B(function0) and n() before the helper calls below set
                    // the node's measure policy, layout info, hash and modifier.
                    if (composer.f()) {
                        composer.B(function0);

                    } else {
                        composer.n();

                    }
                    ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, m2, ComposeUiNode.Companion.e);
                    ComposeSemanticsHelpers.invokeIfInspecting(composer, m, ComposeUiNode.Companion.g);
                    ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, modifier, ComposeUiNode.Companion.d);

                    // The preview entry is the objArr element at decayProvider's current value, so
                    // an index outside the array throws ArrayIndexOutOfBoundsException.
                    PreviewInvoker.invokeComposable(title, subtitle, composer, objArr[decayProvider.getIntValue()]);

                    composer.q();
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.pager.f fVar = (androidx.compose.foundation.pager.f) first;
                SnapshotStateMap snapshotStateMap = (SnapshotStateMap) second;
                DecayProvider decayProvider2 = (DecayProvider) fourth;
                androidx.compose.ui.layout.l measure = (androidx.compose.ui.layout.l) o;
                MeasurableLayout measurable = (MeasurableLayout) o1;
                LayoutConstraints constraints = (LayoutConstraints) o2;

                measure.getClass();
                measurable.getClass();
                float fL = fVar.l();
                int iK = fVar.k();
                // The neighbour page is the next one when the offset fL is positive and the
                // previous one otherwise, including when fL is exactly zero.
                int i = (fL > 0.0f ? 1 : (fL == 0.0f ? 0 : -1)) > 0 ? iK + 1 : iK - 1;

                // Without a stored height for the current page, num stays null. A missing
                // neighbour height reuses the current one, and the absolute offset is the weight.
                Integer imK = (Integer) snapshotStateMap.get(iK);
                if (imK != null) {
                    int imCentre = imK;

                    Integer imNext = (Integer) snapshotStateMap.get(i);
                    num = MathUtils2.roundToInt(ComposeSemanticsHelpers.lerp(imCentre, imNext != null ? imNext.intValue() : imCentre, Math.abs(fL)));
                }
                // A null num counts as 0, so providers at 40 and 60 with no map entry give iMax =
                // 60.
                int iMax = Math.max(num != null ? num : Integer.valueOf(i6), Math.max(decayProvider.getIntValue(), decayProvider2.getIntValue()));
                long j = constraints.value;
                long j2 = j;
                // A zero or negative iMax leaves the constraints untouched. Otherwise iC, computed
                // from iMax and the min and max heights, fills both height slots of the copy.
                if (iMax > 0) {
                    int iC = kotlin.ranges.d.c(iMax, LayoutConstraints.getMinHeight(j), LayoutConstraints.getMaxHeight(j));

                    j2 = LayoutConstraints.copy(j, 0, 0, iC, iC, 3);
                }

                androidx.compose.ui.layout.p placeableMeasure = measurable.measure(j2);
                return androidx.compose.ui.layout.l.q1(measure, placeableMeasure.a_4, placeableMeasure.c, new PlacementLambda(7, placeableMeasure));
        }
    }
}

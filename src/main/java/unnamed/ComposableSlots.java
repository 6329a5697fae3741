/*
 * Runs one of several composable bodies, or a no-op, depending on `kind`; values 0 to 5 treat the
 * first argument as the composer and the second as changed flags. Any other value only null-checks
 * a Context and a DevSettingSimpleChoiceOption. Case 0 starts three nested layout nodes: a
 * top-start box that first draws a 148-high bottom-centered gradient, a full-size column with an
 * offline banner, and a weighted, centered area holding the offline title and body text. Case 1
 * wraps ComposableLambdas4.composableLambda5 in a chosen content alpha, cases 2, 4 and 5 draw a
 * loading indicator, a back-arrow icon and PlaceholderComposables.Content, and case 3 emits
 * nothing. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposableSlots implements Function2 {

    /**
     * Picks the branch in invoke and never changes after construction; each branch casts its
     * arguments to the types it expects, so a mismatched pair fails with ClassCastException.
     */
    public final int kind;

    public ComposableSlots(int i, int kind) {
        this.kind = kind;
    }

    public ComposableSlots(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                // The second argument to o is false only when the low two bits of changed equal 2:
                // changed = 2 gives o(0, false), changed = 3 gives o(1, true). When o returns
                // false the branch only calls C().
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy boxPolicy = UnsignedMathHolder.placeholder(AlignmentStrategy.Alignments.TopStart, false);
                    // The key hash from k() and the map from m() are read before z() starts this
                    // node and are handed to the node through the setters below.
                    int compositeKeyHash = Long.hashCode(composer.k());
                    ComposeLayoutInfo localMap = composer.m();
                    androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
                    androidx.compose.ui.b boxModifier = ComposedModifierKt.d(composer, emptyModifier);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                    // When j() returns null, throwInvalidApplier runs and the following throw
                    // makes the branch leave by exception before any node is started.
                    if (composer.j() == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    composer.z();
                    // f() chooses between B(nodeFactory) and n(); the same pattern repeats for
                    // both inner nodes.
                    if (composer.f()) {
                        composer.B(nodeFactory);
                    } else {
                        composer.n();
                    }
                    // These setters are fetched once and reused for the column and the content
                    // node, so all three nodes receive measure policy, local map, key hash and
                    // modifier the same way.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                    ComposeSemanticsHelpers.changedKeyEffect(composer, boxPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, LocalValues, Unit> setLocalMap = ComposeUiNode.Companion.e;
                    ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, setLocalMap);
                    Integer keyHash = compositeKeyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                    ComposeSemanticsHelpers.changedKeyEffect(composer, keyHash, setKeyHash);
                    Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
                    ComposeSemanticsHelpers.runOnceEffect(composer, applyKeyHash);
                    Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
                    ComposeSemanticsHelpers.changedKeyEffect(composer, boxModifier, setModifier);
                    // The gradient is full width, 148 high and aligned to the box's bottom center;
                    // it is emitted before the column, so the column comes after it in the box.
                    androidx.compose.ui.b fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    ComposeLocals.current(composer).getClass();
                    androidx.compose.ui.b gradientModifier = SizeModifiers.height(fullWidth, 148.0F);
                    BiasAlignment bottomCenter = AlignmentStrategy.Alignments.BottomCenter;
                    GradientBackground.drawGradientBackground(AlignmentModifierFactory.instance.align(gradientModifier, bottomCenter), composer, 0);
                    ContentSurface fillMaxSize = SizeModifiers.fillMaxSize;
                    androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                            AlignmentStrategy.Alignments.VerticalTop, composer, 0);
                    int compositeKeyHash2 = Long.hashCode(composer.k());
                    ComposeLayoutInfo localMap2 = composer.m();
                    androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, fillMaxSize);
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
                    ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setMeasurePolicy);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, localMap2, setLocalMap);
                    // emitPair gets the key hash together with setKeyHash and applyKeyHash, where
                    // the outer box used separate changedKeyEffect and runOnceEffect calls.
                    ErrorHelpers.emitPair(compositeKeyHash2, composer, setKeyHash, composer, applyKeyHash);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, columnModifier, setModifier);
                    OfflineBanner.showOfflineBanner(ComposeLocalsHolder.wrap(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F)), composer, 0);
                    // The content area is full width, passed to ColumnWeights.weighted with 20.0F
                    // and 0.0F, then chained with a RowColumnWeight of 1.0F whose flag is true.
                    androidx.compose.ui.b rowModifier = ColumnWeights.weighted(composer, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 20.0F, 0.0F, 2)
                            .t(new RowColumnWeight(1.0F, true));
                    BiasAlignment.Horizontal centerAlignment = AlignmentStrategy.Alignments.VerticalCenter;
                    androidx.compose.foundation.layout.c contentPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.e,
                            centerAlignment, composer, 54);
                    int compositeKeyHash3 = Long.hashCode(composer.k());
                    ComposeLayoutInfo localMap3 = composer.m();
                    androidx.compose.ui.b contentModifier = ComposedModifierKt.d(composer, rowModifier);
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
                    ComposeSemanticsHelpers.changedKeyEffect(composer, contentPolicy, setMeasurePolicy);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, localMap3, setLocalMap);
                    ErrorHelpers.emitPair(compositeKeyHash3, composer, setKeyHash, composer, applyKeyHash);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, contentModifier, setModifier);
                    // Title and body are looked up from string resources on each run of this
                    // branch.
                    PlaceholderLabel.drawLabeledText(0, composer, null,
                            SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.offline_view_title, composer),
                            SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.offline_view_body, composer));
                    // One q() call for each of the three nodes started with z() in this branch.
                    composer.q();
                    composer.q();
                    composer.q();
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    ContentAlphaProvider contentAlphaProvider = ContentAlphaDefaults.instance;
                    // The alpha depends on the scheme and on luminance against 0.5: a light scheme
                    // gives 0.87F when luminance is at most 0.5, a dark scheme when it is at least
                    // 0.5, and 1.0F otherwise. A light scheme with luminance 0.2 gives 0.87F.
                    long color = ((Color2) composer.K(DefaultColorHolder.defaultColor)).value;
                    ProvideContentAlpha.provideContent(contentAlphaProvider.provides((((ColorScheme) composer.K(LocalColorScheme.key)).isLight()
                            ? !(ColorUtils.luminance(color) > 0.5) : !(ColorUtils.luminance(color) < 0.5)) ? 0.87F : 1.0F),
                            ComposableLambdas4.composableLambda5, composer, 8);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                ((Integer) second).getClass();
                // The changed value is only unboxed and null-checked; there is no o check, so
                // LoadingIndicator runs on every call with interleaveBits(1).
                CollectionFolderComposables.LoadingIndicator(ComposeUtilsKt.interleaveBits(1), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                // Case 3 draws nothing; it only calls C() when o returns false.
                if (!composer.o(changed & 1, (changed & 3) != 2)) {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    // The arrow's description comes from the navigate-up string and its tint from
                    // AppTheme.colors; 8 and 4 are the trailing flags.
                    Painter painter = PainterResources.painterResource(com.peltador.cooking.R.drawable.ic_arrow_back_24, 0, composer);
                    String description = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.tpl_playground_navigate_up, composer);
                    AppTheme.instance.getClass();
                    IconImages.PainterImage(painter, description, null, AppTheme.colors.tint(composer), composer, 8, 4);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                ((Integer) second).getClass();
                // As in case 2, changed is not tested and Content always runs with
                // interleaveBits(1).
                PlaceholderComposables.Content(ComposeUtilsKt.interleaveBits(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every kind outside 0 to 5: both casts run, getClass throws
                // NullPointerException if either argument is null, and nothing else happens.
                Context context = (Context) first;
                DevSettingSimpleChoiceOption result = (DevSettingSimpleChoiceOption) second;
                context.getClass();
                result.getClass();
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Compose content lambda whose kind field picks one of two bodies. Any kind other than 0 draws a
 * surface in the theme's surface color and nests a copy of itself built with kind 0. Kind 0 lays
 * out a padded full-width row holding a first SurfaceWithDefaults action, a weighted
 * AnimatedMessage label and, when an item exists, a second SurfaceWithDefaults whose callback is a
 * remembered TaskRunner. The message's visibility comes from the isVisible source, and its text
 * depends on showHeader and the isExpanded and isSelected states.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.navigation.fragments.TagComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public ContentComposable(Binder2 binder, ItemModel itemModel, boolean showHeader, ng6 expandedState, ng6 selectedState, CloseableSource visibleSource, int kind) {
        this.kind = kind;
        this.state = binder;
        this.item = itemModel;
        this.showHeader = showHeader;
        this.isExpanded = expandedState;
        this.isSelected = selectedState;
        this.isVisible = visibleSource;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GapComposer composer = (GapComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is a bit set. With 2, the low bit is 0 and (2 & 3) != 2 is
                // false; with 3, the low bit is 1 and the test is true. When R returns false, the
                // else branch calls U and emits nothing.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    sb6 fillWidth = SizeModifierFactory.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                    ThemeProvider.current(composer).getClass();
                    ThemeProvider.current(composer).getClass();
                    sb6 padded = LayoutFactory.paddingSymmetric(fillWidth, 6.0f, 8.0f);
                    Placement placement = Alignments.rowPlacement;
                    BoxPolicy boxPolicy = MeasurePolicyFactory.create(LayoutFactory.defaultArrangement, placement, composer, 48);
                    int i = Long.hashCode(composer.T);
                    sj7 localMap = composer.l();
                    sb6 materialized = androidx.compose.ui.b.d(composer, padded);
                    ComposeInternals.companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.d.b;
                    composer.e0();
                    // The branch on S picks between k with the node factory and n0. The
                    // ComposeCompat calls that follow then store the policy, local map, hash and
                    // modifier on the node.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    ComposeCompat.set(composer, boxPolicy, androidx.compose.ui.node.d.f);
                    ComposeCompat.set(composer, localMap, androidx.compose.ui.node.d.e);
                    ComposeCompat.set(composer, i, androidx.compose.ui.node.d.g);
                    ComposeCompat.apply(composer, androidx.compose.ui.node.d.h);
                    ComposeCompat.set(composer, materialized, androidx.compose.ui.node.d.d);
                    UiHelpers2.SurfaceWithDefaults(this.state.action, null, false, null, null, SharedHelpers.lambdaCache4, composer, 1572864, 62);
                    LayoutWeight weight = new LayoutWeight(1.0f, true);
                    ThemeProvider.current(composer).getClass();
                    sb6 weighted = LayoutFactory.paddingSymmetricDefault(weight, 8.0f, 0.0f, 2);
                    ItemModel itemModel = this.item;
                    String label = null;
                    // The label is only shown while the header, expanded and selected states are all off
                    if (itemModel != null && !this.showHeader) {
                        if (!((Boolean) this.isExpanded.getValue()).booleanValue() && !((Boolean) this.isSelected.getValue()).booleanValue()) {
                            label = itemModel.getDisplayName();
                            // The display name wins, and the plain name is used only when it is
                            // null; a null item leaves the label null.
                            if (label == null) {
                                label = itemModel.getName();
                            }
                        }
                    }
                    TagComposablesKt.AnimatedMessage(0, composer, weighted, label, (Boolean) this.isVisible.getValue());
                    if (itemModel != null) {
                        composer.a0(-315555887);
                        ItemModel itemModel3 = this.item;
                        // The non-short-circuit | runs both the h and f checks. The TaskRunner is
                        // rebuilt when either returns true or when the slot read by O still holds
                        // ComposerConstants.EMPTY; otherwise the stored instance is reused.
                        boolean changed = composer.h(itemModel3) | composer.f(this.state);
                        Object remembered = composer.O();
                        if (changed || remembered == ComposerConstants.EMPTY) {
                            remembered = new TaskRunner(29, itemModel3, this.state);
                            composer.k0(remembered);
                        }
                        UiHelpers2.SurfaceWithDefaults((Function0) remembered, null, false, null, null, SharedHelpers.lambdaCache5, composer, 1572864, 62);
                        composer.p(false);
                    } else {
                        // Both branches open with a0 and close with p(false), so the calls stay
                        // paired whether or not the second surface is drawn.
                        composer.a0(-315038869);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                GapComposer composer2 = (GapComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The nested lambda carries the same field values with kind 0, so the inner
                    // call renders the row inside this surface.
                    q7a.a(null, null, ContentHelper.colors(composer2).surfaceColor, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(677297851, composer2, new ContentComposable(this.state, this.item, this.showHeader, this.isExpanded, this.isSelected, this.isVisible, 0)), composer2, 12582912, 123);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }
    /**
     * 0 selects the row body; every other value selects the surface wrapper.
     */
    public final int kind;
    public final Binder2 state;

    public final ItemModel item;

    public final boolean showHeader;

    public final ng6 isExpanded;

    public final ng6 isSelected;

    public final CloseableSource isVisible;

}

/*
 * A two-argument Compose callback whose behaviour depends on arity. Arity 0 forwards expanded and
 * onClick to RecentlyViewedBar.show. Any other arity draws the bar itself: a full-width box 56
 * high with the palette surface colour, a navigation icon button at the start only when expanded
 * is true, and the recently viewed title centred.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentlyViewedContent implements Function2 {
    public final int arity;
    public final boolean expanded;
    public final Function0 onClick;

    /**
     * The changed argument is not stored; this constructor always selects arity 0.
     */
    public RecentlyViewedContent(boolean expanded,
        Function0 onClick,
        int changed) {
        this.arity = 0;
        this.expanded = expanded;
        this.onClick = onClick;
    }

    public RecentlyViewedContent(Function0 onClick,
        boolean expanded) {
        this.arity = 1;
        this.expanded = expanded;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int arity = this.arity;
        Function0 onClick = this.onClick;
        boolean expanded =
            this.expanded;
        switch (arity) {
            case 0: {
                UiComposer uiComposer =
                    (UiComposer)obj;
                ((Integer)obj2).getClass();
                // obj2 is only checked above to be a non-null Integer; show is given
                // ComposeCompat.changedFlags(1) rather than the caller's value.
                RecentlyViewedBar.show(expanded, onClick, uiComposer,
                    ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                UiComposer uiComposer =
                    (UiComposer)obj;
                int changed = (Integer)obj2;
                // shouldRender is false only when the low two bits of changed equal 2: changed 2
                // gives false, and 0, 1 or 3 give true.
                boolean shouldRender =
                    (changed & 3) != 2;
                // forceFlag is the low bit of changed. It is passed with shouldRender to
                // composer.R, and when that returns false the whole body is replaced by
                // composer.U().
                int forceFlag = changed & 1;
                GapComposer composer = (GapComposer)uiComposer;
                if (composer.R(forceFlag, shouldRender)) {
                    EmptyModifier modifier =
                        EmptyModifier.instance;
                    UiModifier fullWidth =
                        ModifierBuilder.fillMaxWidth(modifier, 1.0F);
                    ColorsAccessor.of(composer).getClass();
                    // The modifiers apply in this order: fill the width, fix the height at 56,
                    // draw the surface colour as a rectangle, then add padding.
                    UiModifier background =
                        Backgrounds.background(
                            ModifierBuilder.height(
                                fullWidth,
                                56.0F),
                            ((ColorPalette)composer.j(LocalPalette.current)).surface,
                            LayoutFactory.rectangleShape);
                    DimensionsAccessor.of(composer).getClass();
                    UiModifier padded =
                        LayoutFactory.padding(
                            background,
                            0.0F,
                            4.0F,
                            0.0F,
                            0.0F,
                            13);
                    BoxPolicy policy =
                        BoxMeasurePolicyFactory.create(
                            AlignmentDefaults.topStart,
                            false);
                    int hashCode = Long.hashCode(composer.T);
                    LocalMap locals = composer.l();
                    UiModifier materialized =
                        androidx.compose.ui.b.d(composer, padded);
                    ComposeInternals.companion.getClass();
                    Function0 nodeFactory =
                        androidx.compose.ui.node.d.b;

                    // After composer.e0(), composer.S chooses between passing nodeFactory to
                    // composer.k and calling composer.n0(). The ComposeCompat.set calls then write
                    // the policy, locals, hash code and modifier, each paired with its own member
                    // of androidx.compose.ui.node.d.
                    composer.e0();

                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }

                    ComposeCompat.set(composer, policy,
                        androidx.compose.ui.node.d.f);
                    ComposeCompat.set(composer, locals,
                        androidx.compose.ui.node.d.e);
                    ComposeCompat.set(composer, hashCode,
                        androidx.compose.ui.node.d.g);
                    ComposeCompat.applyUpdate(composer,
                        androidx.compose.ui.node.d.h);
                    ComposeCompat.set(composer, materialized,
                        androidx.compose.ui.node.d.d);

                    BoxScopeImpl scope = BoxScopeImpl.instance;
                    if (expanded) {
                        // Each branch uses its own integer key with composer.a0 and ends with
                        // composer.p(false), so the calls keep the same shape whether or not the
                        // button is shown.
                        composer.a0(70018069);
                        UiModifier startAligned =
                            scope.align(modifier, AlignmentDefaults.centerStart);
                        boolean clickChanged = composer.f(onClick);
                        Object remembered = composer.O();
                        // A new ClickAction wrapping onClick is built and stored with composer.k0
                        // only when clickChanged is true or composer.O() returned
                        // ComposerSentinels.empty; otherwise the remembered instance is passed to
                        // the button.
                        if (clickChanged || remembered == ComposerSentinels.empty) {
                            remembered = new ClickAction(20, onClick);
                            composer.k0(remembered);
                        }
                        IconButtons.render((Function0)remembered, startAligned, false, null, null,
                            ButtonContents.navigationIcon, composer, 1572864, 60);
                        composer.p(false);
                    } else {
                        composer.a0(70552943);
                        composer.p(false);
                    }

                    UiModifier centered =
                        scope.align(modifier, AlignmentDefaults.center);
                    // The label comes from the nav_recently_viewed string resource, is aligned to
                    // the centre of the box, and uses the theme's title style.
                    TextLabels.render(
                        StringResources.get(com.peltador.cooking.R.string.nav_recently_viewed, composer),
                        centered, 0L, null, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.of(composer).title, composer, 0, 0, 131068);

                    composer.p(true);
                } else {
                    composer.U();
                }

                return Unit.INSTANCE;
            }
        }
    }
}

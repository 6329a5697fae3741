/*
 * Draws a full-width bar 56.0F high, filled with the app surface color. It holds an optional back
 * chip aligned to the start edge and a centered "recently viewed" title. As a composable lambda it
 * is invoked with a composer and changed flags, may skip, and otherwise emits one layout node with
 * its children.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentlyViewedNavItem implements Function2 {

    public final boolean showBackButton;
    public final Function0 onBackClick;

    public RecentlyViewedNavItem(final Function0 onBackClick, final boolean showBackButton) {
        this.showBackButton = showBackButton;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        final int changed = (Integer) changedObj;
        // The second argument is false only when changed & 3 equals 2. If o returns false, nothing
        // is emitted and only C is called.
        if (!composer.o(changed & 1, (changed & 3) != 2)) {
            composer.C();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
        androidx.compose.ui.b modifier2 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
        // This provider value, and the one fetched below, are read only for a null check; their
        // results are not used.
        LocalJuProvider2.current(composer).getClass();
        modifier2 = BackgroundModifiers.background(SizeModifiers.height(modifier2, 56.0F),
                ((AppColors) composer.K(LocalAppColors.LOCAL)).surface, androidx.compose.ui.graphics.h.a);
        LocalJuProvider.current(composer).getClass();
        modifier2 = ComposeUtils.withFourCornersOrZero(modifier2, 0.0F, 4.0F, 0.0F, 0.0F, 13);
        LayoutMeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
        int keyHash = Long.hashCode(composer.k());
        PersistentLocalMap localMap = composer.m();
        final androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, modifier2);
        ComposeUiNode.D.getClass();
        final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
        // With a null applier, throwInvalidApplier runs, and the throw null after it ends the
        // call.
        if (composer.j() != null) {
            composer.z();
            if (composer.f()) {
                composer.B(constructor);
            } else {
                composer.n();
            }

            ComposeSemanticsHelpers.setValue(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.setValue(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.setValue(composer, keyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runInit(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.setValue(composer, materializedModifier, ComposeUiNode.Companion.d);
            boolean showBack = this.showBackButton;
            AlignmentModifierFactory aligner = AlignmentModifierFactory.instance;
            if (showBack) {
                // Each branch passes its own constant key to J and closes with D; the else branch
                // emits nothing in between.
                composer.J(70018069);
                modifier2 = aligner.align(modifier, AlignmentStrategy.Alignments.CenterStart);
                Function0 onBack = this.onBackClick;

                boolean callbackChanged = composer.I(onBack);
                Object o1 = composer.v();
                if (callbackChanged || o1 == androidx.compose.runtime.a.Companion.a) {
                    o1 = new ClickLambda(2, onBack);
                    composer.p(o1);
                }

                CropChipKt.CropChip((Function0) o1, modifier2, false, null, null, RecentlyViewedComposables.icon, composer, 1572864, 60);
                composer.D();
            } else {
                composer.J(70552943);
                composer.D();
            }

            // The title is emitted in both branches, aligned to Center on the bare modifier, using
            // the nav_recently_viewed string and the typography's titleStyle.
            androidx.compose.ui.b titleModifier = aligner.align(modifier, AlignmentStrategy.Alignments.Center);
            ListScaffold.text(SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.nav_recently_viewed, composer), titleModifier, 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, CookingTypography.typography(composer).titleStyle, composer, 0, 0, 131068);
            composer.q();
            return Unit.INSTANCE;
        } else {
            ComposeUtils.throwInvalidApplier();
            throw null;
        }
    }
}

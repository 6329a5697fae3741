/*
 * Emits the header of a soft paywall as a full-width layout node. It shows a centred title whose
 * text depends on isTrial. At the end edge it shows either a "not now" text or a close icon,
 * chosen by useNotNowButton, and each gets a click handler wrapping onDismiss. The node is opened,
 * given its measure policy, layout info, hash and modifier, filled with children and closed by
 * q().
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SoftPaywallContent implements ComposableFunction3 {
    public final boolean isTrial;
    public final boolean useNotNowButton;
    public final Function0 onDismiss;

    public SoftPaywallContent(boolean isTrial, boolean useNotNowButton, Function0 onDismiss) {
        this.isTrial = isTrial;
        this.useNotNowButton = useNotNowButton;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        ModifierProvider colScope = (ModifierProvider) columnScope;
        androidx.compose.runtime.a comp = (androidx.compose.runtime.a) composer;
        int flags = (Integer) changed;
        colScope.getClass();

        // Bit 0x10 set with bit 0x01 clear (flags 16) makes the second argument false. When o
        // returns false, nothing is emitted and C() is called.
        if (comp.o(flags & 1, (flags & 0x11) != 16)) {
            androidx.compose.ui.b content = SizeModifiers.fillWidth(androidx.compose.ui.b.a.b, 1.0F);

            MeasurePolicy policy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            int hash = Long.hashCode(comp.k());
            ComposeLayoutInfo info = comp.m();
            androidx.compose.ui.b modified = ComposedModifierKt.d(comp, content);

            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // With no applier (j() returns null), throwInvalidApplier is called and the throw
            // stops emission.
            if (comp.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }

            comp.z();
            // f() decides between B(factory), which is given the node factory, and n(); exactly
            // one of them runs before the node's properties are set.
            if (comp.f()) {
                comp.B(factory);
            } else {
                comp.n();
            }

            ComposeSemanticsHelpers.changedKeyEffect(comp, policy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(comp, info, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(comp, hash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(comp, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(comp, modified, ComposeUiNode.Companion.d);

            LocalJuProvider.currentJu(comp).getClass();

            androidx.compose.ui.b top16 = ComposeUtils.withCornerRadiusXYOrZero(androidx.compose.ui.b.a.b, 0.0F, 16.0F, 1);
            BiasAlignment align = AlignmentStrategy.Alignments.Center;
            androidx.compose.ui.b topText = AlignmentModifierFactory.instance.align(top16, align);

            String titleText;
            // Each branch wraps its string lookup in its own J(key)/D() pair with a distinct key.
            // isTrial true loads soft_paywall_trial_title, and false loads soft_paywall_title.
            if (this.isTrial) {
                comp.J(613935285);
                titleText = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.soft_paywall_trial_title, comp);
                comp.D();
            } else {
                comp.J(614029339);
                titleText = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.soft_paywall_title, comp);
                comp.D();
            }

            long titleColor = OmaLocals.currentOma(comp).fontSize;
            androidx.compose.ui.text.font.k fw = androidx.compose.ui.text.font.k.g;
            long theme = MaterialThemeAccess.colors(comp).contentColor;
            // The title style takes the theme's contentColor as its first value and the local
            // fontSize as its second. The not-now style below swaps in secondaryContentColor and
            // k.d.
            Density font = new Density(theme, titleColor, fw, null, null, 0L, 0, 0L, null, 16777208);

            TextFieldStyling.StyledText(
                    titleText, topText, 0L, 0L, null, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0,
                    null, font,
                    comp, 0, 0, 65020
            );

            boolean flag = this.useNotNowButton;
            Function0 dismiss = this.onDismiss;
            a$a_2$a dummy = androidx.compose.runtime.a.a_2.a;
            BiasAlignment bottom = AlignmentStrategy.Alignments.CenterEnd;

            // Only one of the two trailing controls is emitted, and both are aligned CenterEnd.
            // The text uses the helper values 16 and 18; the icon uses 14 and 16.
            if (flag) {
                comp.J(614451404);

                LocalJuProvider.currentJu(comp).getClass();
                androidx.compose.ui.b top16btn = ComposeUtils.withCornerRadiusXYOrZero(androidx.compose.ui.b.a.b, 0.0F, 16.0F, 1);
                LocalJuProvider.currentJu(comp).getClass();
                androidx.compose.ui.b button = ComposeUtils.withFourCornersOrZero(
                        top16btn, 0.0F, 0.0F, 18.0F, 0.0F, 11
                );
                button = AlignmentModifierFactory.instance.align(button, bottom);

                // The click wrapper is rebuilt and passed to p when I(dismiss) is true or v()
                // gives the empty sentinel; otherwise the value from v() is reused.
                boolean changed_leaky = comp.I(dismiss);
                Object next = comp.v();
                if (changed_leaky || next == dummy) {
                    next = new DispatchingFunction0(3, dismiss);
                    comp.p(next);
                }
                button = ClickableModifiers.applyClickableWithDefaults(button, false, null, null, (Function0) next, 15);

                String notNowText = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.not_now, comp);
                Density notNowFont = new Density(
                        MaterialThemeAccess.colors(comp).secondaryContentColor,
                        OmaLocals.currentOma(comp).fontSize,
                        androidx.compose.ui.text.font.k.d,
                        null, null, 0L, 0, 0L, null, 16777208
                );

                TextFieldStyling.StyledText(
                        notNowText, button, 0L, 0L, null, null, 0L, null,
                        new TextAlignment(2), 0L, 0, false, 0, 0, null, notNowFont,
                        comp, 0, 0, 65020
                );

                comp.D();
            } else {
                comp.J(615122027);

                LocalJuProvider.currentJu(comp).getClass();
                androidx.compose.ui.b top14 = ComposeUtils.withCornerRadiusXYOrZero(androidx.compose.ui.b.a.b, 0.0F, 14.0F, 1);
                LocalJuProvider.currentJu(comp).getClass();
                androidx.compose.ui.b closeBtn = ComposeUtils.withFourCornersOrZero(
                        top14, 0.0F, 0.0F, 16.0F, 0.0F, 11
                );
                closeBtn = AlignmentModifierFactory.instance.align(closeBtn, bottom);

                boolean changed_leaky2 = comp.I(dismiss);
                Object next2 = comp.v();
                if (changed_leaky2 || next2 == dummy) {
                    // Same caching as the not-now branch, but with a CloseHandler of kind 4.
                    next2 = new CloseHandler(4, dismiss);
                    comp.p(next2);
                }
                closeBtn = ClickableModifiers.applyClickableWithDefaults(closeBtn, false, null, null, (Function0) next2, 15);

                // The icon is drawn from ic_close_24dp with the close string and the theme's
                // contentColor.
                ImageKt.drawIcon(PainterResources.painterResource(com.peltador.cooking.R.drawable.ic_close_24dp, 0, comp),
                        SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.close, comp), closeBtn,
                        MaterialThemeAccess.colors(comp).contentColor, comp, 8, 0);

                comp.D();
            }

            // q() pairs with the z() call above and runs after both children are emitted.
            comp.q();
        } else {
            comp.C();
        }
        return Unit.INSTANCE;
    }
}

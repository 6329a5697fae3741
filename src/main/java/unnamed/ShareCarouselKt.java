/*
 * Lays out the share carousel: a layout node tagged Share.Carousel that fills the width and holds
 * a lazy row of tool items, spaced by an arrangement built with 20.0. A StateHolder for the
 * selected item is remembered once and handed to the row content together with the click callbacks
 * and listener. The content object is rebuilt when its inputs change, and a ShareCarouselRestart
 * holding all arguments is registered at the end.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareCarouselKt {
    public static final void ShareCarousel(androidx.compose.ui.b modifier, ArrayList toolSetItems, Function1 onShareClick,
            Function1 onSaveClick, Function1 onMoreClick, boolean isListEnabled, ShareEventListener shareEventListener,
            androidx.compose.runtime.a composer, int changed) {
        GapComposer changedKey = composer.h(1138322341);
        // Slots are 3 bits wide from bit 1: toolSetItems adds 32 or 16, shareEventListener 1048576
        // or 524288; the modifier slot comes from changed alone.
        int dirty = changed | (changedKey.w(toolSetItems) ? 32 : 16) | (changedKey.w(onShareClick) ? 256 : 128)
                | (changedKey.w(onSaveClick) ? 2048 : 1024) | (changedKey.w(onMoreClick) ? 16384 : 8192)
                | (changedKey.b(isListEnabled) ? 131072 : 65536) | (changedKey.w(shareEventListener) ? 1048576 : 524288);
        // The second test is false only when bit 0 is clear and each of the seven slots holds just
        // its lowest bit, 0x92492; then changedKey.C() runs instead of laying out.
        if (changedKey.o(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object rememberedState = changedKey.v();
            a$a_2$a emptyValue = androidx.compose.runtime.a.a_2.a;
            // The slot holds the sentinel emptyValue until something is stored, so the state from
            // androidx.compose.runtime.n.g(null) is created once and reused afterward.
            if (rememberedState == emptyValue) {
                rememberedState = androidx.compose.runtime.n.g(null);
                changedKey.p(rememberedState);
            }
            StateHolder selectedItemState = (StateHolder) rememberedState;
            androidx.compose.ui.b carouselModifier = SizeModifiers.fillFraction(ModifierFactory2.testTag(modifier, "Share.Carousel"), 1.0F);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, changedKey, 0);
            int compositeKeyHash = Long.hashCode(changedKey.T);
            StringTypesKt localMap = changedKey.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(changedKey, carouselModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // Without changedKey.a_4, throwInvalidApplier is called before any node is created.
            if (changedKey.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            changedKey.z();
            // changedKey.S picks between creating the node with nodeFactory and calling
            // changedKey.n().
            if (changedKey.S) {
                changedKey.B(nodeFactory);
            } else {
                changedKey.n();
            }
            // The layout policy, local map, key hash and materialized modifier are each applied
            // through a ComposeUiNode.Companion member, with the run-once effect placed before the
            // modifier.
            ComposeSemanticsHelpers.changedKeyEffect(changedKey, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(changedKey, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(changedKey, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(changedKey, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(changedKey, materializedModifier, ComposeUiNode.Companion.d);
            AndroidCompatUtils.requireNonNullComposers(changedKey, changedKey);
            androidx.compose.ui.b rowModifier = SizeModifiers.fillFraction(
                    ComposeUtils.padding(androidx.compose.ui.b.a.b, 0.0F, 20.0F, 0.0F, 12.0F, 5), 1.0F);
            IntDpVectorConverter.rememberNestedScrollEnabledState(changedKey).getClass();
            PaddingSpec arrangement = ComposeUtils.paddingOf(20.0F, 0.0F, 2);
            IntDpVectorConverter.rememberNestedScrollEnabledState(changedKey).getClass();
            androidx.compose.foundation.layout.a.h horizontalArrangement = new androidx.compose.foundation.layout.a.h(20.0F, true,
                    new InsetMarginApplier());
            // Plain | evaluates every w call; the isListEnabled and shareEventListener slots count
            // as changed when they hold the true-branch value.
            boolean invalid = changedKey.w(toolSetItems) | (0x70000 & dirty) == 131072 | changedKey.w(onShareClick)
                    | changedKey.w(onSaveClick) | changedKey.w(onMoreClick) | (dirty & 0x380000) == 1048576;
            Object rememberedContent = changedKey.v();
            // The content is rebuilt on any change or when the slot is empty, then stored with
            // changedKey.p.
            if (invalid || rememberedContent == emptyValue) {
                ShareCarouselKt$ShareCarousel$1$1$1 shareCarouselContent = new ShareCarouselKt$ShareCarousel$1$1$1(toolSetItems,
                        isListEnabled, onShareClick, onSaveClick, onMoreClick, shareEventListener, selectedItemState);
                changedKey.p(shareCarouselContent);
                rememberedContent = shareCarouselContent;
            }
            ColorGroupRow.lazyRow(rowModifier, null, arrangement, horizontalArrangement, null, null, false, null,
                    (Function1) rememberedContent, changedKey, 0, 490);
            changedKey.T(true);
        } else {
            changedKey.C();
        }
        androidx.compose.runtime.g scope = changedKey.V();
        if (scope != null) {
            scope.d = new ShareCarouselRestart(modifier, toolSetItems, onShareClick, onSaveClick, onMoreClick, isListEnabled,
                    shareEventListener, changed);
        }
    }
}

/*
 * Composable functions for a paged recipe grid screen. PagedRecipeGrid packs change flags for its
 * arguments, then renders a ScreenScaffold. The scaffold's second argument is built from
 * onBackClick and showBack, and its tenth from the loading, empty, item, retry and grid inputs.
 * PagedRecipeGridContent places an optional retry banner above a vertical lazy grid whose item
 * lambda is cached on items and the two content callbacks. LoadingSpacer shows a full-size loading
 * indicator, and SectionDivider shows a progress indicator in a full-size container. Each function
 * ends by storing an updater that holds its arguments in the d field of the value V() returns,
 * when that value is not null.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagedRecipeGridKt {
    public static final void PagedRecipeGrid(androidx.compose.ui.b modifier, androidx.paging.compose.b items, boolean loading, boolean empty, boolean showBack, boolean showRetry, androidx.compose.foundation.lazy.grid.b gridState, Function0 onBackClick, Function2 itemContent, Function2 placeholderContent, Function0 onRetry, androidx.compose.runtime.a composer, int i) {
        // These getClass calls throw NullPointerException for null arguments; modifier and
        // gridState are not checked here.
        items.getClass();
        onBackClick.getClass();
        itemContent.getClass();
        placeholderContent.getClass();
        onRetry.getClass();
        GapComposer gapComposer = composer.h(-2091152483);
        // Each argument gets a three-bit slot above the modifier slot, which is forced to 6. The
        // higher value is taken when the composer check on that argument returns true. For
        // example, items contributes 32 or 16, and loading contributes 256 or 128.
        int dirty = i | 6 | (gapComposer.w(items) ? 32 : 16) | (gapComposer.b(loading) ? 256 : 128) | (gapComposer.b(empty) ? 2048 : 1024)
                | (gapComposer.b(showBack) ? 16384 : 8192) | (gapComposer.b(showRetry) ? 131072 : 65536)
                | (gapComposer.I(gridState) ? 1048576 : 524288) | (gapComposer.w(onBackClick) ? 8388608 : 4194304)
                | (gapComposer.w(itemContent) ? 67108864 : 33554432) | (gapComposer.w(placeholderContent) ? 536870912 : 268435456);
        // A tenth three-bit slot would need bits 30 to 32, past the 32-bit int, so onRetry's flags
        // start a second word with 4 or 2.
        int dirty1 = gapComposer.w(onRetry) ? 4 : 2;
        androidx.compose.ui.b resultModifier;
        // The mask keeps bit 0 plus the middle bit of every slot. If every check is false and bit
        // 0 of i is clear, dirty masks to 306783378 and dirty1 & 3 is 2, so both tests are false.
        if (gapComposer.o(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
            gapComposer.u0();
            // The caller's modifier is kept only when bit 0 of i is set and b0() is false;
            // otherwise androidx.compose.ui.b.a.b replaces it.
            if ((i & 1) != 0 && !gapComposer.b0()) {
                gapComposer.C();
                resultModifier = modifier;
            } else {
                resultModifier = androidx.compose.ui.b.a.b;
            }
            gapComposer.U();
            // Both lambdas are remembered under fixed integer keys. The first captures only
            // onBackClick and showBack, and the second captures every remaining input.
            ScreenScaffold.render(resultModifier, ComposableLambdas.rememberLambda(-1775224231, new RecentlyViewedNavItem(onBackClick, showBack), gapComposer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberLambda(1651949358, new PagedGridContent(loading, empty, items, showRetry, gridState, itemContent, placeholderContent, onRetry), gapComposer), gapComposer,
                    805306422, 508);
        } else {
            gapComposer.C();
            // When skipped, the incoming modifier is passed on unchanged to the updater.
            resultModifier = modifier;
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            // The updater captures resultModifier, not the original modifier, along with the
            // original flags i.
            scope.d = new PagedRecipeGridUpdater(resultModifier, items, loading, empty, showBack, showRetry, gridState, onBackClick, itemContent, placeholderContent, onRetry, i);
        }
    }

    public static final void PagedRecipeGridContent(androidx.paging.compose.b<CarouselItemData> items, boolean showRetry, androidx.compose.foundation.lazy.grid.b gridState, Function2<? super CarouselItemData, ? super Integer, Unit> itemContent, Function2<? super CarouselItemData, ? super Integer, Unit> placeholderContent, Function0<Unit> onRetry, androidx.compose.runtime.a composer, int i) {
        GapComposer gapComposer = composer.h(-503928414);
        // This uses the same scheme with slots starting at bit 1, from items with 4 or 2 up to
        // onRetry with 131072 or 65536.
        int dirty = i | (gapComposer.w(items) ? 4 : 2) | (gapComposer.b(showRetry) ? 32 : 16) | (gapComposer.I(gridState) ? 256 : 128)
                | (gapComposer.w(itemContent) ? 2048 : 1024) | (gapComposer.w(placeholderContent) ? 16384 : 8192)
                | (gapComposer.w(onRetry) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 and each slot's middle bit. With every check false and bit
        // 0 clear, dirty masks to exactly 74898 and the test is false.
        if (gapComposer.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            ContentSurface contentSurface = SizeModifiers.fullSize;
            AlignmentBias.Axis alignment = AlignmentStrategy.Alignments.VerticalCenter;
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, alignment, gapComposer, 48);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo composeLayoutInfo = gapComposer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(gapComposer, contentSurface);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (gapComposer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(factory);
            } else {
                gapComposer.n();
            }
            ComposeSetters.changedKeyEffect(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSetters.changedKeyEffect(gapComposer, composeLayoutInfo, ComposeUiNode.Companion.e);
            ComposeSetters.changedKeyEffect(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSetters.runOnceEffect(gapComposer, ComposeUiNode.Companion.h);
            ComposeSetters.changedKeyEffect(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
            // The banner appears only when showRetry is true. Its flags shift onRetry's slot down
            // 9 bits and keep bits 7 to 9, so 131072 becomes 256 and 65536 becomes 128.
            if (showRetry) {
                gapComposer.J(-1831220589);
                RetryBanner.render(SizeModifiers.fillWidth(androidx.compose.ui.b.a.b, 1.0f), null, onRetry, gapComposer, ((dirty >> 9) & 0x380) | 6);
                gapComposer.T(false);
            } else {
                gapComposer.J(-1831075478);
                gapComposer.T(false);
            }
            SplitStrategy.EvenSplitter evenSplitter = new SplitStrategy.EvenSplitter();
            LocalJuProvider.currentJu(gapComposer).getClass();
            LocalJuProvider.currentJu(gapComposer).getClass();
            ContentPadding contentPadding = new ContentPadding(16.0f, 8.0f, 16.0f, 8.0f);
            LocalJuProvider.currentJu(gapComposer).getClass();
            androidx.compose.foundation.layout.a.h verticalSpacing = new androidx.compose.foundation.layout.a.h(8.0f, true, new InsetMarginApplier());
            LocalJuProvider.currentJu(gapComposer).getClass();
            androidx.compose.foundation.layout.a.h horizontalSpacing = new androidx.compose.foundation.layout.a.h(8.0f, true, new InsetMarginApplier());
            // The cached grid lambda depends only on items, itemContent and placeholderContent.
            // Items counts as changed when its slot is exactly 4, or otherwise when
            // gapComposer.w(items) is true. The two callbacks count only when their slots hold
            // 2048 and 16384.
            int inputsChanged = ((dirty & 0xe) != 4 && !gapComposer.w(items) ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object content = gapComposer.v();
            if (inputsChanged != 0 || content == androidx.compose.runtime.a.a_2.a) {
                content = new GridItemsContent(items, itemContent, placeholderContent, 1);
                gapComposer.p(content);
            }
            // Masking with 0x380 forwards gridState's slot value, 256 or 128, unchanged to the
            // grid call.
            LazyGridComposables.VerticalGrid(evenSplitter, null, gridState, contentPadding, verticalSpacing, horizontalSpacing, null, false, null, (Function1) content, gapComposer, dirty & 0x380, 914);
            gapComposer.T(true);
        } else {
            gapComposer.C();
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new PagedRecipeGridContentUpdater(items, showRetry, gridState, itemContent, placeholderContent, onRetry, i);
        }
    }

    public static final void LoadingSpacer(int i, androidx.compose.runtime.a composer) {
        GapComposer gapComposer = composer.h(-873534189);
        // The second argument is true for any nonzero i, so i = 0 passes false with bit 0 clear.
        if (gapComposer.o(i & 1, i != 0)) {
            LoadingIndicator.show(SizeModifiers.fullSize, gapComposer, 6);
        } else {
            gapComposer.C();
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new LoadingSpacerUpdater(i);
        }
    }

    public static final void SectionDivider(int i, androidx.compose.runtime.a composer) {
        GapComposer gapComposer = composer.h(-1385711417);
        if (gapComposer.o(i & 1, i != 0)) {
            ContentSurface contentSurface = SizeModifiers.fullSize;
            AlignmentBias.Axis alignment = AlignmentStrategy.Alignments.VerticalCenter;
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.e, alignment, gapComposer, 54);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo composeLayoutInfo = gapComposer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(gapComposer, contentSurface);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (gapComposer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(factory);
            } else {
                gapComposer.n();
            }
            ComposeSetters.changedKeyEffect(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSetters.changedKeyEffect(gapComposer, composeLayoutInfo, ComposeUiNode.Companion.e);
            ComposeSetters.changedKeyEffect(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSetters.runOnceEffect(gapComposer, ComposeUiNode.Companion.h);
            ComposeSetters.changedKeyEffect(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
            ProgressIndicators.indicator(null, MaterialThemeAccess.colors(gapComposer).indicatorColor, 0.0f, 0L, 0, 0.0f, gapComposer, 0, 61);
            gapComposer.T(true);
        } else {
            gapComposer.C();
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new IndexedScopeUpdater(i, 5);
        }
    }
}

/*
 * Composable screens for a shared recipe folder. SharedFolderScreen shows a message when it gets a
 * SharedFolderError. With no error, it lays out a collapsing header whose title, toolbar and grid
 * slots are lambdas built from the screen's state and callbacks. SharedFolderHeader sets up a
 * layout node by hand and draws the title, an expandable description with remembered expanded and
 * overflow flags, a spacer and a divider. Both functions end by registering a restart lambda
 * holding their own arguments whenever composer.V returns a scope.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.cooking.recipebox.domain.mvi.SharedFolderError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SharedFolderComponents {
    /**
     * modifier, error, items and gridState are not null-checked, and a null error selects the
     * normal content. The other reference arguments throw NullPointerException from getClass
     * before any composer call.
     */
    public static final void SharedFolderScreen(androidx.compose.ui.b modifier, SharedFolderState state,
            SharedFolderError error, androidx.paging.compose.b items, FilterState filterState,
            FilterViewModel filterViewModel, int count, androidx.compose.foundation.lazy.grid.b gridState,
            Function0 onAction, Function1 onSelect, Function0 onDismiss, Function1 onItemSelected,
            Function2 onItemEvent, Callback callback, androidx.compose.runtime.a parentComposer, int changed) {
        state.getClass();
        filterState.getClass();
        filterViewModel.getClass();
        onAction.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        onItemSelected.getClass();
        onItemEvent.getClass();
        callback.getClass();
        GapComposer composer = parentComposer.h(74977887);
        // Each of the first ten parameters adds one of two bits in its own three-bit group, the
        // higher one when its composer check is true: modifier adds 4 or 2, state 32 or 16, error
        // 256 or 128, up to onSelect at 536870912 or 268435456. A null error is checked as ordinal
        // -1.
        int flags = changed | (composer.I(modifier) ? 4 : 2) | (composer.w(state) ? 32 : 16)
                | (composer.d(error == null ? -1 : error.ordinal()) ? 256 : 128) | (composer.w(items) ? 2048 : 1024)
                | (composer.w(filterState) ? 16384 : 8192) | (composer.w(filterViewModel) ? 131072 : 65536)
                | (composer.d(count) ? 1048576 : 524288) | (composer.I(gridState) ? 8388608 : 4194304)
                | (composer.w(onAction) ? 67108864 : 33554432) | (composer.w(onSelect) ? 536870912 : 268435456);
        // The last four callbacks start a second int at 4 or 2, because the first int's groups
        // already reach bit 29.
        int extraFlags = (composer.w(onDismiss) ? 4 : 2) | (composer.w(onItemSelected) ? 32 : 16)
                | (composer.w(onItemEvent) ? 256 : 128) | (composer.w(callback) ? 2048 : 1024);
        // The content runs only when composer.o returns true. Its second argument is true when
        // either int, under its mask, differs from the fixed pattern. Otherwise composer.C is
        // called and only the restart lambda is registered.
        if (composer.o(flags & 1, (flags & 0x12492493) != 306783378 || (extraFlags & 0x493) != 1170)) {
            composer.u0();
            // With bit 0 of changed set and composer.b0() false, composer.C runs before the
            // content.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
            }
            composer.U();
            if (error != null) {
                composer.J(284120889);
                int ordinal = error.ordinal();
                int messageRes;
                // Ordinal 0 picks the expired-link message and ordinal 1 the cannot-open message.
                // Any other ordinal calls BranchChecks.unexpectedBranch and returns before the
                // group is closed or any restart is registered.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        BranchChecks.unexpectedBranch();
                        return;
                    }
                    messageRes = R.string.shared_folder_cant_open;
                } else {
                    messageRes = R.string.shared_folder_link_expired;
                }
                // Only the modifier's bit group, flags & 0xe, is passed on.
                LabeledTextBlock.LabeledText(flags & 0xe, 0, composer, modifier,
                        SharingStartedEagerly.stringRes(messageRes, composer));
                composer.T(false);
                // The error branch registers its own SharedFolderErrorRestartLambda and returns,
                // so the registration at the end of the method is not reached on this path.
                androidx.compose.runtime.g scope = composer.V();
                if (scope != null) {
                    scope.d = new SharedFolderErrorRestartLambda(modifier, state, error, items, filterState,
                            filterViewModel, count, gridState, onAction, onSelect, onDismiss, onItemSelected,
                            onItemEvent, callback, changed);
                    return;
                }
                return;
            }
            // The normal path also opens and closes a group, under a different key, before its
            // content.
            composer.J(284468771);
            composer.T(false);
            // Controls show when count exceeds four or any filter is active: count 5 gives true,
            // count 3 with no filters false, and count 3 with one filter true.
            boolean showControls = count > 4 || !filterState.activeFilters.isEmpty();
            androidx.compose.ui.b filledModifier = modifier.t(SizeModifiers.fillMaxSize);
            // isEmpty is true only when items.c() is 0 and items.e().a is not an
            // androidx.paging.e.b.
            boolean isEmpty = items.c() == 0 && !(items.e().a instanceof androidx.paging.e.b);
            // The three slots use fixed lambda keys. The first wraps ComposeLambda15 with state.
            // The toolbar gets the filter state, view model, grid state, count and three screen
            // callbacks. The grid gets the grid state, items, state, showControls and the item
            // callbacks.
            com.peltador.cooking.recipebox.component.CollapsingFolderHeaderKt.CollapsingFolderHeader(filledModifier,
                    ComposableLambdas.composableLambda(-1615182324, new ComposeLambda15(5, state), composer),
                    ComposableLambdas.composableLambda(1561604459, new SharedFolderToolbarLambda(filterState,
                            filterViewModel, gridState, count, onAction, onSelect, onDismiss), composer),
                    isEmpty,
                    ComposableLambdas.composableLambda(-1837205792, new SharedFolderGridLambda(gridState, items, state,
                            showControls, onItemSelected, onItemEvent, callback), composer),
                    composer, 25008);
        } else {
            composer.C();
        }
        // This is reached after either the drawn content or the skip branch, and the restart
        // lambda keeps the original changed, not the computed flags.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new SharedFolderRestartLambda(modifier, state, error, items, filterState, filterViewModel, count,
                    gridState, onAction, onSelect, onDismiss, onItemSelected, onItemEvent, callback, changed);
        }
    }

    /**
     * The modifier's group is set to 6 unconditionally, and only state is checked. When the
     * content runs, resultModifier becomes androidx.compose.ui.b.a.b and the passed modifier is
     * not read. When it is skipped, the passed modifier is kept, and whichever one results goes to
     * the restart lambda.
     */
    public static final void SharedFolderHeader(androidx.compose.ui.b modifier, SharedFolderState state,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(667787653);
        int flags = changed | 6 | (composer.w(state) ? 32 : 16);
        androidx.compose.ui.b resultModifier;
        if (composer.o(flags & 1, (flags & 0x13) != 18)) {
            resultModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fullWidth = SizeModifiers.fillMaxWidth(resultModifier, 1.0F);
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            // The node's key hash is Long.hashCode of composer.T.
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, fullWidth);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // With no composer.a_4, throwInvalidApplier is called; if it ever returned, the throw
            // null would still raise NullPointerException.
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // When composer.S is set, the node is created from factory through composer.B;
            // otherwise composer.n() is called.
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            // These five calls hand the measure policy, the local map, the key hash, a one-time
            // effect and the materialized modifier to the node through ComposeUiNode companion
            // members.
            Functions.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            Functions.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            Functions.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Functions.runOnceEffect(composer, ComposeUiNode.Companion.h);
            Functions.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
            String title = state.title;
            String description = state.description;
            // The title and the description each show only when StringsKt.H returns false for
            // them, and each branch opens and closes a group under its own key.
            if (!StringsKt.H(title)) {
                composer.J(-1857777215);
                androidx.compose.ui.b padded = IntStringAppender.horizontalPadding(composer,
                        SizeModifiers.fillMaxWidth(resultModifier, 1.0F), 20.0F, 0.0F, 2);
                LocalJuProvider.currentJu(composer).getClass();
                androidx.compose.ui.b titleModifier = ComposeUtils.withFourCornersOrZero(padded, 0.0F, 16.0F, 0.0F,
                        0.0F, 13);
                ListScaffold.Text(state.title, titleModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 3,
                        0, null, ComposeUtilsKt3.createTypography(composer).titleStyle, composer, 0, 24960, 110588);
                composer.T(false);
            } else {
                composer.J(-1857380973);
                composer.T(false);
            }
            if (!StringsKt.H(description)) {
                composer.J(-1857281587);
                boolean descriptionChanged = composer.I(description);
                Object cachedExpanded = composer.v();
                a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
                // The expanded and overflow flags are stored with composer.p, starting at false,
                // whenever composer.I(description) returns true or the slot holds the empty
                // marker. Otherwise the cached MutableValue is reused, and the check is repeated
                // separately for each slot.
                if (descriptionChanged || cachedExpanded == empty) {
                    cachedExpanded = androidx.compose.runtime.n.g(Boolean.FALSE);
                    composer.p(cachedExpanded);
                }
                MutableValue expandedState = (MutableValue) cachedExpanded;
                boolean descriptionChanged1 = composer.I(description);
                Object cachedOverflow = composer.v();
                if (descriptionChanged1 || cachedOverflow == empty) {
                    cachedOverflow = androidx.compose.runtime.n.g(Boolean.FALSE);
                    composer.p(cachedOverflow);
                }
                MutableValue overflowState = (MutableValue) cachedOverflow;
                androidx.compose.ui.b padded = IntStringAppender.horizontalPadding(composer,
                        SizeModifiers.fillMaxWidth(resultModifier, 1.0F), 20.0F, 0.0F, 2);
                LocalJuProvider.currentJu(composer).getClass();
                androidx.compose.ui.b descriptionModifier = ExpandableModifiers.animated(
                        ComposeUtils.withFourCornersOrZero(padded, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                StyledText text = new StyledText(description);
                boolean expanded = (Boolean) expandedState.getValue();
                boolean overflowing = (Boolean) overflowState.getValue();
                boolean expandedStateChanged = composer.I(expandedState);
                Object cachedExpandToggle = composer.v();
                // The toggle callbacks are cached the same way, but keyed on their own state
                // object rather than on the description.
                if (expandedStateChanged || cachedExpandToggle == empty) {
                    cachedExpandToggle = new ExpandToggle(expandedState, 0);
                    composer.p(cachedExpandToggle);
                }
                Function1 onExpandedChange = (Function1) cachedExpandToggle;
                boolean overflowStateChanged = composer.I(overflowState);
                Object cachedOverflowToggle = composer.v();
                if (overflowStateChanged || cachedOverflowToggle == empty) {
                    cachedOverflowToggle = new OverflowToggle(overflowState, 0);
                    composer.p(cachedOverflowToggle);
                }
                Function1 onOverflowChange = (Function1) cachedOverflowToggle;
                // The body text uses the body style in the secondary colour. The expand control
                // uses the body style in the primary colour, with weight U and the expandable-text
                // letter spacing.
                TextStyleSpec textStyle = TextStyleSpec.copy(ComposeUtilsKt3.createTypography(composer).bodyStyle,
                        ComposeUtilsKt3.getAdaptiveInfo(composer).secondary, 0L, null, null, 0L, 0, 0L, null, null,
                        16777214);
                TextStyleSpec baseStyle = ComposeUtilsKt3.createTypography(composer).bodyStyle;
                androidx.compose.ui.text.font.k weight = androidx.compose.ui.text.font.k.U;
                long spacing = OmaLocals.currentOma(composer).expandableText.letterSpacing;
                ReadMoreTextKt.ExpandableText(descriptionModifier, text, expanded, overflowing, onExpandedChange,
                        onOverflowChange, null, textStyle,
                        TextStyleSpec.copy(baseStyle, ComposeUtilsKt3.getAdaptiveInfo(composer).primary, 0L, weight,
                                null, 0L, 0, spacing, null, null, 16642042),
                        MaterialThemeAccess.dimensions(composer).expandButtonSpacing, composer, 24576, 128);
                composer.T(false);
            } else {
                composer.J(-1855615213);
                composer.T(false);
            }
            LocalJuProvider.currentJu(composer).getClass();
            // A 16-unit spacer and a divider in the theme's divider colour close the header.
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(resultModifier, 16.0F));
            DividerTokens.current(composer).getClass();
            Dividers.horizontal(4.0F, 0, 1, ((AppColors) composer.K(AppColorLocals.localColors)).divider, composer,
                    null);
            composer.T(true);
        } else {
            composer.C();
            resultModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ComposeInvoker2(changed, 1, resultModifier, state);
        }
    }
}

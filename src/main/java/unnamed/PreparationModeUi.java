/*
 * Compose functions that draw the preparation-mode tab bar. renderPreparationModes lays out a
 * padded box holding a pill-shaped tab row from TabRows.tabRow and a row of equally weighted mode
 * labels. Only when the selected mode is CookMode does it add the caller's indicator content and a
 * clickable text-size control that calls onCurrentStepClicked. renderSelectedTabIndicator draws a
 * pill that tracks the selected tab, animating its left and right edges as two separate Dp
 * animations of one Transition keyed on the selected index. Both build a dirty bit mask from their
 * arguments, skip drawing when o returns false, and store a holder of their arguments on the scope
 * returned by V.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.recipeDetail.models.RecipePreparationMode;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Tab bar for switching between preparation modes, with a text size control shown in cook mode.
 *
 * @param modes            A list of the possible preparation modes that the user can
 *                         switch between.
 * @param selectedMode     The preparation mode that is currently selected.
 * @param onPreparationModeSelected The event that is triggered when the user selects a
 *                                 [RecipePreparationMode] from the provided modes.
 * @param onCurrentStepClicked Invoked when the text size control shown in cook mode is clicked.
 * @param currentStepIndicatorIcon Content shown above the text size control in cook mode.
 */
public final class PreparationModeUi {
    // Indicator that slides under the selected tab; the leading and trailing edges use
    // different spring stiffness depending on the direction of the move.
    public static final void renderSelectedTabIndicator(List<TabBounds> tabPositions, int selectedIndex,
                                                        androidx.compose.runtime.a composer, int changed) {
        GapComposer composer2 = composer.h(-1902623567);
        int dirty;
        // Each parameter owns two bits: tabPositions uses 2 and 4, selectedIndex uses 16 and 32.
        // Bits that changed already holds under mask 6 are kept; otherwise w's result for
        // tabPositions adds 4 when true and 2 when false.
        if ((changed & 6) == 0) {
            dirty = (composer2.w(tabPositions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule applies to selectedIndex under mask 0x30: d true adds 32, false adds 16.
        // For example, changed = 0, w true and d false give dirty = 4 | 16 = 20.
        if ((changed & 0x30) == 0) {
            dirty |= composer2.d(selectedIndex) ? 32 : 16;
        }
        // Mask 0x13 covers bits 1, 2 and 16, so the result equals 18 only when bits 2 and 16 are
        // set and bit 1 is clear, e.g. dirty = 2 | 16 = 18. The second argument to o is then
        // false. With dirty = 20 the masked value is 16, so the argument is true.
        if (composer2.o(dirty & 1, (dirty & 0x13) != 18)) {
            // The flags argument moves selectedIndex's bits down: dirty >> 3 turns 16 and 32 into
            // 2 and 4, & 0xe keeps them, and 0x30 is added. For dirty = 20 that gives 2 | 0x30 =
            // 50.
            Transition transition = androidx.compose.animation.core.h.e(selectedIndex, "", composer2,
                    dirty >> 3 & 0xe | 0x30, 0);
            TransitionStateHolder transitionState = transition.a_4;
            ValueConverter dpConverter = Converters.DP;
            boolean isSeeking = transition.g();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            Object currentLeftIndex;
            // When g() is false, the current index is read with snapshot read observation
            // suspended and the result is handed to p. The value from v is reused unless
            // I(transition) is true or v returns the empty sentinel.
            if (!isSeeking) {
                composer2.J(1666573488);
                boolean leftTransitionChanged = composer2.I(transition);
                currentLeftIndex = composer2.v();
                if (leftTransitionChanged || currentLeftIndex == empty) {
                    // With no current snapshot, readObserver stays null and that null is passed on
                    // to restoreNonObservable.
                    StateSnapshot snapshot = StateSnapshot.Companion.current();
                    Function1<Object, Unit> readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    StateSnapshot nonObservable = StateSnapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        currentLeftIndex = transitionState.currentValue();
                    } finally {
                        StateSnapshot.Companion.restoreNonObservable(snapshot, nonObservable, readObserver);
                    }
                    composer2.p(currentLeftIndex);
                }
                composer2.T(false);
            } else {
                // When g() is true, nothing is cached: the current index is read directly on every
                // pass, outside the non-observable block.
                composer2.J(1666827533);
                composer2.T(false);
                currentLeftIndex = transitionState.currentValue();
            }
            // Both the current and the target index must lie within tabPositions; otherwise
            // List.get throws IndexOutOfBoundsException.
            int leftIndex = ((Number) currentLeftIndex).intValue();
            composer2.J(1782826437);
            float currentLeft = tabPositions.get(leftIndex).left;
            composer2.T(false);
            DpValue initialLeft = new DpValue(currentLeft);
            boolean leftTargetChanged = composer2.I(transition);
            Object leftTargetState = composer2.v();
            if (leftTargetChanged || leftTargetState == empty) {
                // The target-index state wraps a Function0 that reads transition.d_3 through
                // MutableValueState.getValue. It is rebuilt only when I(transition) is true or v
                // returns the empty sentinel.
                leftTargetState = androidx.compose.runtime.n.e(new Function0() {
                    @Override
                    public final Object invoke() {
                        return ((MutableValueState) transition.d_3).getValue();
                    }
                });
                composer2.p(leftTargetState);
            }
            // The target index is taken from the wrapped state on each pass, so it follows d_3
            // rather than the selectedIndex argument directly.
            int leftTargetIndex = ((Number) ((ReadableState) leftTargetState).getValue()).intValue();
            composer2.J(1782826437);
            float targetLeftValue = tabPositions.get(leftTargetIndex).left;
            composer2.T(false);
            DpValue targetLeft = new DpValue(targetLeftValue);
            boolean leftSegmentChanged = composer2.I(transition);
            Object leftSegmentState = composer2.v();
            if (leftSegmentChanged || leftSegmentState == empty) {
                // This state wraps transition.f() the same way and yields the Transition.b whose
                // a() and b() values choose the spring below.
                leftSegmentState = androidx.compose.runtime.n.e(new Function0() {
                    @Override
                    public final Object invoke() {
                        return transition.f();
                    }
                });
                composer2.p(leftSegmentState);
            }
            Transition.b leftSegment = (Transition.b) ((ReadableState) leftSegmentState).getValue();
            // getClass acts as a null check: a null segment throws NullPointerException before a()
            // or b() is read.
            leftSegment.getClass();
            composer2.J(-2126037857);
            // When b() is less than a(), the left edge uses the 250 spring; otherwise it uses the
            // 500 spring. The right edge below mirrors this choice, so the two edges never share a
            // spring.
            SpringSpecValue leftSpec = ((Number) leftSegment.b()).intValue() < ((Number) leftSegment.a()).intValue()
                    ? AnimationSpecs.spring(1.0F, 250.0F, null, 4)
                    : AnimationSpecs.spring(1.0F, 500.0F, null, 4);
            composer2.T(false);
            // The left edge animates in Dp from the current tab's left to the target tab's left,
            // using leftSpec and Converters.DP.
            Transition.d leftAnimation = androidx.compose.animation.core.h.c(transition, initialLeft, targetLeft,
                    leftSpec, dpConverter, composer2, 196608);
            Object currentRightIndex;
            // The right edge repeats the left-edge steps on the same transition. The two
            // differences are that an edge is left + width and that the spring choice is swapped.
            if (!transition.g()) {
                composer2.J(1666573488);
                boolean rightTransitionChanged = composer2.I(transition);
                currentRightIndex = composer2.v();
                if (rightTransitionChanged || currentRightIndex == empty) {
                    StateSnapshot snapshot = StateSnapshot.Companion.current();
                    Function1<Object, Unit> readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    StateSnapshot nonObservable = StateSnapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        currentRightIndex = transitionState.currentValue();
                    } finally {
                        StateSnapshot.Companion.restoreNonObservable(snapshot, nonObservable, readObserver);
                    }
                    composer2.p(currentRightIndex);
                }
                composer2.T(false);
            } else {
                composer2.J(1666827533);
                composer2.T(false);
                currentRightIndex = transitionState.currentValue();
            }
            int rightIndex = ((Number) currentRightIndex).intValue();
            composer2.J(-1036830850);
            TabBounds currentTab = tabPositions.get(rightIndex);
            // For a tab with left 100 and width 80, the right edge is 180.
            float currentRight = currentTab.left + currentTab.width;
            composer2.T(false);
            DpValue initialRight = new DpValue(currentRight);
            boolean rightTargetChanged = composer2.I(transition);
            Object rightTargetState = composer2.v();
            if (rightTargetChanged || rightTargetState == empty) {
                rightTargetState = androidx.compose.runtime.n.e(new Function0() {
                    @Override
                    public final Object invoke() {
                        return ((MutableValueState) transition.d_3).getValue();
                    }
                });
                composer2.p(rightTargetState);
            }
            int rightTargetIndex = ((Number) ((ReadableState) rightTargetState).getValue()).intValue();
            composer2.J(-1036830850);
            TabBounds targetTab = tabPositions.get(rightTargetIndex);
            float targetRightValue = targetTab.left + targetTab.width;
            composer2.T(false);
            DpValue targetRight = new DpValue(targetRightValue);
            boolean rightSegmentChanged = composer2.I(transition);
            Object rightSegmentState = composer2.v();
            if (rightSegmentChanged || rightSegmentState == empty) {
                rightSegmentState = androidx.compose.runtime.n.e(new Function0() {
                    @Override
                    public final Object invoke() {
                        return transition.f();
                    }
                });
                composer2.p(rightSegmentState);
            }
            Transition.b rightSegment = (Transition.b) ((ReadableState) rightSegmentState).getValue();
            rightSegment.getClass();
            composer2.J(-1921344296);
            // Mirror of the left rule: b() less than a() gives the right edge 500 and the left
            // edge 250, and the reverse gives right 250 and left 500.
            SpringSpecValue rightSpec = ((Number) rightSegment.b()).intValue() < ((Number) rightSegment.a()).intValue()
                    ? AnimationSpecs.spring(1.0F, 500.0F, null, 4)
                    : AnimationSpecs.spring(1.0F, 250.0F, null, 4);
            composer2.T(false);
            Transition.d rightAnimation = androidx.compose.animation.core.h.c(transition, initialRight, targetRight,
                    rightSpec, dpConverter, composer2, 196608);
            // The indicator's width is right minus left, read from both animations on each pass.
            // With left at 100 and right at 180 it is 80. Because the edges move on different
            // springs, mid-move values such as left 140 and right 260 stretch it to 120.
            float indicatorLeft = ((DpValue) leftAnimation.getValue()).value;
            // The chain runs in this order: offset x by the animated left edge, wrap content width
            // at BOTTOM_START, set the animated width, fill the height, then paint the palette's
            // indicatorColor in a 50 percent rounded pill.
            BoxLayouts.box(BackgroundModifiers.background(SizeModifiers.width(SizeModifiers.wrapContentWidth(
                    OffsetModifiers.offset(androidx.compose.ui.b.a.b, indicatorLeft, 0.0F, 2),
                    Alignments.Companion.BOTTOM_START, 2),
                    ((DpValue) rightAnimation.getValue()).value - ((DpValue) leftAnimation.getValue()).value)
                    .t(SizeModifiers.FILL_HEIGHT),
                    ((ColorPalette) composer2.K(PaletteLocals.LOCAL_PALETTE)).indicatorColor,
                    ShapeFactory.roundedPercent(50.0F)), composer2, 0);
        } else {
            // When o returns false, no indicator is built and only C runs.
            composer2.C();
        }
        androidx.compose.runtime.g scope = composer2.V();
        // A TabIndicatorRestart holding selectedIndex, the original changed value (not dirty) and
        // tabPositions is stored in the scope's d field whenever V returns a scope.
        if (scope != null) {
            scope.d = new TabIndicatorRestart(selectedIndex, changed, tabPositions);
        }
    }

    public static final void renderPreparationModes(final List modes, final RecipePreparationMode selectedMode,
                                                     final Function1 onPreparationModeSelected,
                                                     final Function0 onCurrentStepClicked,
                                                     final ComposableLambdaImpl currentStepIndicatorIcon,
                                                     androidx.compose.runtime.a composer, final int changed) {
        // getClass null-checks the first four arguments and throws NullPointerException on null.
        // currentStepIndicatorIcon is not checked here; it is only invoked in cook mode.
        modes.getClass();
        selectedMode.getClass();
        onPreparationModeSelected.getClass();
        onCurrentStepClicked.getClass();
        GapComposer composer2 = composer.h(1028682326);
        // The applier is read once and checked before each node below. Either throwInvalidApplier
        // throws, or the following throw null raises NullPointerException, so a null applier never
        // reaches z.
        NodeApplier applier = composer2.a_4;
        // Unlike the indicator, every parameter is tested regardless of changed: modes sets 32 or
        // 16, selectedMode's ordinal sets 256 or 128, onPreparationModeSelected sets 2048 or 1024,
        // and onCurrentStepClicked sets 16384 or 8192. currentStepIndicatorIcon adds no bits.
        int dirty = changed | (composer2.w(modes) ? 32 : 16) | (composer2.d(selectedMode.ordinal()) ? 256 : 128)
                | (composer2.w(onPreparationModeSelected) ? 2048 : 1024)
                | (composer2.w(onCurrentStepClicked) ? 16384 : 8192);
        // 0x12493 is 74899, which is bits 1, 2, 16, 128, 1024, 8192 and 65536. The result equals
        // 74898 only when all of these but bit 1 are set. That requires all four w and d checks to
        // return false and changed to supply bits 2 and 65536.
        if (composer2.o(dirty & 1, (dirty & 0x12493) != 74898)) {
            // The theme results are only null-checked; the spacing comes from the literals 20 and
            // 16.
            SpacingTheme.current(composer2).getClass();
            androidx.compose.ui.b.a baseModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b horizontalPadded = ComposeUtils.paddingSymmetric(baseModifier, 20.0F, 0.0F, 2);
            SpacingTheme.current(composer2).getClass();
            // The second of the four edge values gets 16, on top of the symmetric horizontal
            // padding of 20.
            androidx.compose.ui.b boxModifier = ComposeUtils.paddingEdges(horizontalPadded, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            LayoutMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.Companion.TOP_START, false);
            // Long.hashCode folds composer2.T to an int by XOR-ing its high and low 32 bits.
            int boxHash = Long.hashCode(composer2.T);
            PersistentLocalMap boxLocals = composer2.O();
            androidx.compose.ui.b boxMaterialized = ComposedModifierKt.d(composer2, boxModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer2.z();
            // When S is set, B receives the ComposeUiNode constructor; otherwise n is called. Each
            // node emitted in this method follows the same pattern.
            if (composer2.S) {
                composer2.B(constructor);
            } else {
                composer2.n();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // The node's measure policy, local map and composite hash are applied next, then the
            // hash update, then the materialized modifier. The same setters are reused for the
            // label row.
            ComposeSemanticsHelpers.changedKeyEffect(composer2, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalLookup, Unit> setLocalMap = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer2, boxLocals, setLocalMap);
            Integer boxHashValue = boxHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer2, boxHashValue, setCompositeHash);
            Function1<ComposeUiNode, Unit> applyHash = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.applyNodeUpdate(composer2, applyHash);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer2, boxMaterialized, setModifier);
            DimensionSpecs.TabRowSpec tabRowSpec = DimensionTheme.current(composer2).tabRow;
            // The tab row's height comes from the literal 44, which matches the label row below.
            androidx.compose.ui.b tabRowHeight = SizeModifiers.height(baseModifier, 44.0F);
            CompositionLocalKey paletteKey = PaletteLocals.LOCAL_PALETTE;
            // A 1-unit border in tabBorder and a tabBackground fill share the 50 percent pill
            // shape, followed by padding of 4.
            androidx.compose.ui.b tabRowModifier = ModifierHelpers.padded(4.0F, composer2,
                    BackgroundModifiers.background(BorderModifiers.border(tabRowHeight, 1.0F,
                            ((ColorPalette) composer2.K(paletteKey)).tabBorder, ShapeFactory.roundedPercent(50.0F)),
                            ((ColorPalette) composer2.K(paletteKey)).tabBackground,
                            ShapeFactory.roundedPercent(50.0F)));
            long containerColor = ColorValues.ROW_CONTAINER_COLOR;
            // The selected tab index is modes.indexOf(selectedMode), so it is -1 when the mode is
            // absent from the list. The indicator lambda receives modes and selectedMode; the tabs
            // lambda also receives onPreparationModeSelected.
            TabRows.tabRow(modes.indexOf(selectedMode), tabRowModifier, containerColor, 0L,
                    ComposableLambdas.remember(-1883257608, new ModeTabIndicatorContent(modes, selectedMode), composer2),
                    SharedComposables.DIVIDER,
                    ComposableLambdas.remember(-597830920,
                            new ModeTabsContent(modes, selectedMode, onPreparationModeSelected), composer2),
                    composer2, 1794432, 8);
            androidx.compose.ui.b fullWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            DimensionSpecs.TabRowSpec labelRowSpec = DimensionTheme.current(composer2).tabRow;
            // The label row is full width and 44 tall and is emitted right after the tab row,
            // before any groups are closed.
            androidx.compose.ui.b labelRowModifier = SizeModifiers.height(fullWidth, 44.0F);
            androidx.compose.foundation.layout.a.e arrangement = androidx.compose.foundation.layout.a.a_4;
            AlignmentBase.Vertical centerVertically = Alignments.Companion.CENTER_VERTICALLY;
            androidx.compose.foundation.layout.k labelRowPolicy = androidx.compose.foundation.layout.j.a(arrangement,
                    centerVertically, composer2, 48);
            int labelRowHash = Long.hashCode(composer2.T);
            PersistentLocalMap labelRowLocals = composer2.O();
            androidx.compose.ui.b labelRowMaterialized = ComposedModifierKt.d(composer2, labelRowModifier);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer2.z();
            if (composer2.S) {
                composer2.B(constructor);
            } else {
                composer2.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer2, labelRowPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer2, labelRowLocals, setLocalMap);
            // updateCompositeHash performs the hash-setting and hash-applying steps that are
            // written out separately for the box above.
            ComposeNodeUtils.updateCompositeHash(labelRowHash, composer2, setCompositeHash, composer2, applyHash);
            ComposeSemanticsHelpers.changedKeyEffect(composer2, labelRowMaterialized, setModifier);
            composer2.J(-690166956);
            Iterator iterator = modes.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after an int overflow past Integer.MAX_VALUE items;
                // throwIndexOverflow handles that before the index is used.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                RecipePreparationMode itemMode = (RecipePreparationMode) item;
                // indexOf returns the first match, so if selectedMode appears twice only the first
                // label is marked. With modes [A, B, C] and B selected, indexOf is 1 and only the
                // second label is marked.
                int isSelected = index == modes.indexOf(selectedMode) ? 1 : 0;
                // Each label gets weight 1 with fill true, so the labels share the row's width
                // equally: three modes give each a third.
                WeightModifier weight = new WeightModifier(1.0F, true);
                String label = StringResources.get(itemMode.getLabelRes(), composer2);
                TextStyleSpec labelStyle = ComposeUtilsKt3.typography(composer2).tabLabel;
                long labelColor;
                // The selected label uses the accent color; every other label uses the content
                // color.
                if (isSelected != 0) {
                    composer2.J(-1245479967);
                    labelColor = ComposeUtilsKt3.colors(composer2).accent;
                    composer2.T(false);
                } else {
                    composer2.J(-1245394934);
                    labelColor = ComposeUtilsKt3.colors(composer2).content;
                    composer2.T(false);
                }
                // Labels use the tabLabel typography with TextAlignment(3) and the color chosen
                // above.
                ListScaffold.text(label, weight, labelColor, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L,
                        0, false, 0, 0, null, labelStyle, composer2, 0, 0, 130040);
                index = nextIndex;
            }
            // endGroups closes the groups opened for the label loop and the row before the
            // cook-mode check.
            ComposerSteps.endGroups(composer2, false, true, true);
            // Only CookMode adds the indicator content and the text-size control; every other mode
            // takes the else branch.
            if (selectedMode == RecipePreparationMode.CookMode) {
                composer2.J(886523257);
                // The caller's content is invoked with 6 as its flags before the text-size row is
                // emitted.
                currentStepIndicatorIcon.invoke(composer2, 6);
                // The cook row is full width with horizontal padding 20 and uses arrangement a.b
                // with TOP alignment.
                androidx.compose.ui.b cookRowModifier = PaddingHelpers.paddingHorizontal(composer2,
                        SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 20.0F, 0.0F, 2);
                androidx.compose.foundation.layout.k cookRowPolicy = androidx.compose.foundation.layout.j.a(
                        androidx.compose.foundation.layout.a.b, Alignments.Companion.TOP, composer2, 6);
                int cookRowHash = Long.hashCode(composer2.T);
                PersistentLocalMap cookRowLocals = composer2.O();
                androidx.compose.ui.b cookRowMaterialized = ComposedModifierKt.d(composer2, cookRowModifier);
                ComposeUiNode.D.getClass();
                Function0<ComposeUiNode> cookConstructor = ComposeUiNode.Companion.b;
                if (applier == null) {
                    ComposeUtils.throwInvalidApplier();
                    throw null;
                }
                composer2.z();
                if (composer2.S) {
                    composer2.B(cookConstructor);
                } else {
                    composer2.n();
                }
                Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> cookSetMeasurePolicy = ComposeUiNode.Companion.f;
                ComposeSemanticsHelpers.changedKeyEffect(composer2, cookRowPolicy, cookSetMeasurePolicy);
                Function2<ComposeUiNode, CompositionLocalLookup, Unit> cookSetLocalMap = ComposeUiNode.Companion.e;
                ComposeSemanticsHelpers.changedKeyEffect(composer2, cookRowLocals, cookSetLocalMap);
                Integer cookRowHashValue = cookRowHash;
                Function2<ComposeUiNode, Integer, Unit> cookSetCompositeHash = ComposeUiNode.Companion.g;
                ComposeSemanticsHelpers.changedKeyEffect(composer2, cookRowHashValue, cookSetCompositeHash);
                Function1<ComposeUiNode, Unit> cookApplyHash = ComposeUiNode.Companion.h;
                ComposeSemanticsHelpers.applyNodeUpdate(composer2, cookApplyHash);
                Function2<ComposeUiNode, androidx.compose.ui.b, Unit> cookSetModifier = ComposeUiNode.Companion.d;
                ComposeSemanticsHelpers.changedKeyEffect(composer2, cookRowMaterialized, cookSetModifier);
                // Mask 0xe000 covers bits 8192, 16384 and 32768. The flag is set only when exactly
                // 16384 is present, as when w returned true for onCurrentStepClicked and changed
                // added nothing in those bits.
                int clickCallbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object clickHandler = composer2.v();
                // A new ActionInvoker wrapping onCurrentStepClicked is built and passed to p only
                // when that flag is set or v returns the empty sentinel; otherwise the earlier
                // handler is reused.
                if (clickCallbackChanged != 0 || clickHandler == androidx.compose.runtime.a.a_2.a) {
                    clickHandler = new ActionInvoker(1, onCurrentStepClicked);
                    composer2.p(clickHandler);
                }
                // The click handler is attached to the base modifier first, so the 8 and 12
                // padding added next lies inside the clickable area.
                androidx.compose.ui.b clickableModifier = ClickableModifiers.clickable(baseModifier, false, null, null,
                        (Function0) clickHandler, 15);
                SpacingTheme.current(composer2).getClass();
                SpacingTheme.current(composer2).getClass();
                androidx.compose.ui.b textSizeModifier = ComposeUtils.paddingBoth(clickableModifier, 8.0F, 12.0F);
                SpacingTheme.current(composer2).getClass();
                // Icon and label are spaced 4 apart and centered vertically within the clickable
                // row.
                androidx.compose.foundation.layout.k textSizePolicy = androidx.compose.foundation.layout.j.a(
                        new androidx.compose.foundation.layout.a.h(4.0F, true, new HorizontalAlign()),
                        centerVertically, composer2, 48);
                int textSizeHash = Long.hashCode(composer2.T);
                PersistentLocalMap textSizeLocals = composer2.O();
                androidx.compose.ui.b textSizeMaterialized = ComposedModifierKt.d(composer2, textSizeModifier);
                if (applier == null) {
                    ComposeUtils.throwInvalidApplier();
                    throw null;
                }
                composer2.z();
                if (composer2.S) {
                    composer2.B(cookConstructor);
                } else {
                    composer2.n();
                }
                ComposeSemanticsHelpers.changedKeyEffect(composer2, textSizePolicy, cookSetMeasurePolicy);
                ComposeSemanticsHelpers.changedKeyEffect(composer2, textSizeLocals, cookSetLocalMap);
                ComposeNodeUtils.updateCompositeHash(textSizeHash, composer2, cookSetCompositeHash, composer2,
                        cookApplyHash);
                ComposeSemanticsHelpers.changedKeyEffect(composer2, textSizeMaterialized, cookSetModifier);
                DimensionSpecs.IconSpec iconWidthSpec = DimensionTheme.current(composer2).icon;
                // The icon is 18 wide and 12 tall; these literals are used, while the icon specs
                // read from the theme are not.
                androidx.compose.ui.b iconWidth = SizeModifiers.width(baseModifier, 18.0F);
                DimensionSpecs.IconSpec iconHeightSpec = DimensionTheme.current(composer2).icon;
                androidx.compose.ui.b iconModifier = SizeModifiers.height(iconWidth, 12.0F);
                // The icon's description reuses the same cook_mode_text_size_label string that is
                // shown as the label.
                IconViews.icon(PainterResources.load(com.peltador.cooking.R.drawable.ic_cookmode_textsize, 0, composer2),
                        StringResources.get(com.peltador.cooking.R.string.cook_mode_text_size_label, composer2),
                        iconModifier, 0L, composer2, 8, 8);
                // Locale.ROOT keeps the upper-casing independent of the device locale, so letters
                // such as i map the same everywhere.
                String textSizeLabel = StringResources.get(com.peltador.cooking.R.string.cook_mode_text_size_label,
                        composer2).toUpperCase(Locale.ROOT);
                textSizeLabel.getClass();
                TextStyleSpec captionStyle = ComposeUtilsKt3.typography(composer2).caption;
                long labelFontSize = TextMetrics.current(composer2).labelFontSize;
                long labelLetterSpacing = TextMetrics.current(composer2).labelLetterSpacing;
                // The caption style is copied with the theme's label font size and letter spacing
                // and font weight k.r; the other fields are left at copy's defaults.
                TextStyleSpec textSizeStyle = TextStyleSpec.copy(captionStyle, 0L, labelFontSize,
                        androidx.compose.ui.text.font.k.r, null, 0L, 0, labelLetterSpacing, null, null, 16646137);
                ListScaffold.text(textSizeLabel, null, ComposeUtilsKt3.colors(composer2).content, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, textSizeStyle, composer2, 0, 0, 131066);
                // endGroups closes the text-size row and the cook row opened above.
                ComposerSteps.endGroups(composer2, true, true, false);
            } else {
                // Outside cook mode, only the J and T pair runs and nothing is drawn below the
                // labels.
                composer2.J(888017612);
                composer2.T(false);
            }
        } else {
            // When o returns false, no layout is built and C runs instead.
            composer2.C();
        }
        androidx.compose.runtime.g scope = composer2.V();
        // A PreparationModeContent holding all six arguments, including the original changed
        // value, is stored in the scope's d field whenever V returns a scope.
        if (scope != null) {
            scope.d = new PreparationModeContent(modes, selectedMode, onPreparationModeSelected, onCurrentStepClicked,
                    currentStepIndicatorIcon, changed);
        }
    }
}

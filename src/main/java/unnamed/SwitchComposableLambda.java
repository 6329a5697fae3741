/*
 * Runs one of four composable bodies chosen by caseId; it takes param1 and an Integer named
 * changed, and returns Unit. Case 0 shows ErrorStateSection content, and case 1 shows the filters
 * bottom sheet for a fragment. Case 2 lays out a column that holds a title row, an optional
 * expandable subtitle, a spacer and a divider. Any other id, such as the 3 set by the
 * two-Function0 constructor, shows a switch row. arg1 and arg2 carry each case's inputs and are
 * cast according to caseId, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.features.filters.ui.component.FiltersBottomSheetKt;
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SwitchComposableLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own bodies, and every other value takes
     * the default branch.
     */
    public final int caseId;
    public final Object arg1;
    public final Object arg2;

    public SwitchComposableLambda(int caseId, Object arg1, Object arg2) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Sets caseId 3. The first parameter is stored as arg2 and the second as arg1, so in the
     * default branch the first becomes onDismiss2.
     */
    public SwitchComposableLambda(Function0 arg2, Function0 arg1) {
        this.caseId = 3;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    /**
     * Always sets caseId 0, whatever int is passed, with the modifier in arg1 and the click
     * callback in arg2.
     */
    public SwitchComposableLambda(int unused, androidx.compose.ui.b arg1, Function0 arg2) {
        this.caseId = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object param1, Object param2) {
        // Marker the composer returns for a slot that holds no remembered value yet
        Object empty = androidx.compose.runtime.a.a.a;
        androidx.compose.runtime.a param = (androidx.compose.runtime.a) param1;
        int changed = (Integer) param2;
        androidx.compose.ui.b modifier;

        switch (caseId) {
            case 0:
                modifier = (androidx.compose.ui.b) arg1;
                Function0 onClick = (Function0) arg2;
                // Case 0 runs no check on changed and passes interleaveBits(7) as the first
                // argument of ErrorStateSection.content.
                ErrorStateSection.content(ComposeUtilsKt.interleaveBits(7),
                        param, modifier, onClick);
                return Unit.INSTANCE;
            case 1:
                FiltersDialogBottomSheetFragment fragment = (FiltersDialogBottomSheetFragment) arg1;
                String filterArgument = (String) arg2;
                // Every branch except case 0 runs its body only when param.o returns true for
                // these two values, and otherwise calls param.C(). For example, changed 2 passes 0
                // and false, changed 3 passes 1 and true, and changed 0 passes 0 and true.
                if (param.o(changed & 1, (changed & 3) != 2)) {
                    FilterViewModel viewModel = fragment.getFilterViewModel();
                    // Remembered values follow one pattern: a key check through param.w or
                    // param.I, then a read with param.v(). When the check is true or the read
                    // equals empty, a new object is built, handed to param.p and then used. Here
                    // both callbacks are keyed on fragment.
                    boolean restartChanged = param.w(fragment);
                    Object restartValue = param.v();
                    if (restartChanged || restartValue == empty) {
                        restartValue = new FragmentAction1(1, fragment);
                        param.p(restartValue);
                    }
                    Function0 onClose = (Function0) restartValue;
                    boolean cancelChanged = param.w(fragment);
                    Object cancelValue = param.v();
                    if (cancelChanged || cancelValue == empty) {
                        cancelValue = new FragmentAction2(2, fragment);
                        param.p(cancelValue);
                    }
                    // onClose is a FragmentAction1 with id 1, and the seventh argument is a
                    // FragmentAction2 with id 2; filterArgument is passed between them as the
                    // sixth argument.
                    FiltersBottomSheetKt.FiltersBottomSheet(viewModel, null, null, null, onClose, filterArgument, (Function0) cancelValue, param, 8);
                    return Unit.INSTANCE;
                } else {
                    param.C();
                    return Unit.INSTANCE;
                }
            case 2:
                StateHolder3 titleState = (StateHolder3) arg1;
                StateHolder3 subtitleState = (StateHolder3) arg2;
                if (param.o(changed & 1, (changed & 3) != 2)) {
                    // The column background takes the background value of the theme colors and the
                    // shape constant from androidx.compose.ui.graphics.h.
                    long backgroundColor = MaterialThemeAccess.colors(param).background;
                    ColorSpace2 shape = androidx.compose.ui.graphics.h.a;
                    androidx.compose.ui.b.a bgModifier = androidx.compose.ui.b.a.b;
                    androidx.compose.ui.b baseModifier = BackgroundModifiers.background(bgModifier, backgroundColor, shape);
                    androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, param, 0);
                    // The hash is computed from param.k() before the node is emitted, and it is
                    // one of the keys applied after it.
                    int hash = Long.hashCode(param.k());
                    ComposeLayoutInfo composeLayoutInfo = param.m();
                    androidx.compose.ui.b composedModifier = ComposedModifierKt.d(param, baseModifier);
                    ComposeUiNode.D.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // Each layout node is emitted in a fixed order. throwInvalidApplier is called
                    // when param.j() is null, then param.z() runs. Next comes param.B with the
                    // node constructor if param.f() is true, or param.n() otherwise. Only then are
                    // the policy, layout info, hash, setup and modifier effects applied. The row
                    // below repeats the sequence.
                    if (param.j() == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    param.z();
                    if (param.f()) {
                        param.B(constructor);
                    } else {
                        param.n();
                    }
                    // These ComposeUiNode.Companion actions are reused for the row, so the column
                    // and the row get the same update functions.
                    Function2 colmPolicyAction = ComposeUiNode.Companion.f;
                    ComposeSemanticsHelpers.changedKeyEffect(param, columnPolicy, colmPolicyAction);
                    Function2 densityAction = ComposeUiNode.Companion.e;
                    ComposeSemanticsHelpers.changedKeyEffect(param, composeLayoutInfo, densityAction);
                    Integer hashCode = hash;
                    Function2 hashCodeAction = ComposeUiNode.Companion.g;
                    ComposeSemanticsHelpers.changedKeyEffect(param, hashCode, hashCodeAction);
                    Function1 setupAction = ComposeUiNode.Companion.h;
                    ComposeSemanticsHelpers.runOnceEffect(param, setupAction);
                    Function2 modifierAction = ComposeUiNode.Companion.d;
                    ComposeSemanticsHelpers.changedKeyEffect(param, composedModifier, modifierAction);
                    androidx.compose.ui.b rowPadded = MiscUtils.appliedPadding(param, SizeModifiers.fillMaxWidth(bgModifier, 1.0f), 20.0f, 0.0f, 2);
                    LocalDimensions.current(param).getClass();
                    androidx.compose.ui.b rowModifier = ComposeUtils.withFourCornersOrZero(rowPadded, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a, AlignmentStrategy.Alignments.VerticalCenter, param, 48);
                    int rowHash = Long.hashCode(param.k());
                    ComposeLayoutInfo rowLayoutInfo = param.m();
                    androidx.compose.ui.b rowComposedModifier = ComposedModifierKt.d(param, rowModifier);
                    if (param.j() == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    param.z();
                    if (param.f()) {
                        param.B(constructor);
                    } else {
                        param.n();
                    }
                    ComposeSemanticsHelpers.changedKeyEffect(param, rowPolicy, colmPolicyAction);
                    ComposeSemanticsHelpers.changedKeyEffect(param, rowLayoutInfo, densityAction);
                    // CompositeKeyUpdater.update takes the place of the separate hash and setup
                    // effects used for the column.
                    CompositeKeyUpdater.update(rowHash, param, hashCodeAction, param, setupAction);
                    ComposeSemanticsHelpers.changedKeyEffect(param, rowComposedModifier, modifierAction);
                    androidx.compose.ui.b columnModifier = SizeModifiers.fillMaxWidth(bgModifier, 1.0f);
                    // The title fills the row's width and uses the title style of the typography.
                    ListScaffold.text((String) titleState.getValue(), columnModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0,
                            null, ComposeUtilsKt3.createTypography(param).title, param, 48, 24960, 110588);
                    // This is the first of two param.q() calls and follows the row's content; the
                    // second follows the divider at the end of the column, matching the two
                    // param.z() calls in number.
                    param.q();
                    // When StringsKt.H returns true for the subtitle, the else branch is skipped
                    // and only a param.J and param.D pair is emitted, so no expandable text is
                    // shown.
                    if (StringsKt.H((String) subtitleState.getValue())) {
                        param.J(-654729514);
                        param.D();
                    } else {
                        param.J(-657349200);
                        // Both flags start as Boolean.FALSE, and each is recreated whenever
                        // param.I on the current subtitle string is true, which resets it to
                        // false.
                        boolean expandedChanged = param.I((String) subtitleState.getValue());
                        Object expandedValue = param.v();
                        if (expandedChanged || expandedValue == empty) {
                            expandedValue = androidx.compose.runtime.n.g(Boolean.FALSE);
                            param.p(expandedValue);
                        }
                        MutableValue isExpandedState = (MutableValue) expandedValue;
                        boolean expandedChangedReadMore = param.I((String) subtitleState.getValue());
                        Object readMoreValue = param.v();
                        if (expandedChangedReadMore || readMoreValue == empty) {
                            readMoreValue = androidx.compose.runtime.n.g(Boolean.FALSE);
                            param.p(readMoreValue);
                        }
                        MutableValue isExpandedReadMore = (MutableValue) readMoreValue;
                        androidx.compose.ui.b padded = MiscUtils.appliedPadding(param, SizeModifiers.fillMaxWidth(bgModifier, 1.0f), 20.0f, 0.0f, 2);
                        LocalDimensions.current(param).getClass();
                        androidx.compose.ui.b rounded = ComposeUtils.withFourCornersOrZero(padded, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        androidx.compose.ui.b customUi = ModifierHelpers.wrap(rounded);
                        AnnotatedString annotatedText = new AnnotatedString((String) subtitleState.getValue());
                        boolean isExpanded = (Boolean) isExpandedState.getValue();
                        boolean isExpandedRm = (Boolean) isExpandedReadMore.getValue();
                        // Each toggle is keyed on its own state object, so it is rebuilt along
                        // with the state it was created from.
                        boolean toggleChanged = param.I(isExpandedState);
                        Object toggleValue = param.v();
                        if (toggleChanged || toggleValue == empty) {
                            toggleValue = new StateToggle1(isExpandedState, 0);
                            param.p(toggleValue);
                        }
                        Function1 onToggle = (Function1) toggleValue;
                        boolean toggleRmChanged = param.I(isExpandedReadMore);
                        Object toggleRmValue = param.v();
                        if (toggleRmChanged || toggleRmValue == empty) {
                            toggleRmValue = new StateToggle2(isExpandedReadMore, 0);
                            param.p(toggleRmValue);
                        }
                        Function1 onToggleRm = (Function1) toggleRmValue;
                        // The collapsed style copies the body style with the secondary text value.
                        // The expanded style copies it with the primary text value, font weight
                        // k.U and the link color.
                        Density collapsedStyle = Density.copy(ComposeUtilsKt3.createTypography(param).body, ComposeUtilsKt3.getAdaptiveInfo(param).secondaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        Density bodyStyle = ComposeUtilsKt3.createTypography(param).body;
                        androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.U;
                        long linkColor = AppThemeLocals.current(param).link.color;
                        Density expandedStyle = Density.copy(bodyStyle, ComposeUtilsKt3.getAdaptiveInfo(param).primaryText, 0L, fontWeight, null, 0L, 0, linkColor, null, null, 16642042);
                        // ExpandableText receives both flags, both toggles, the two styles and the
                        // theme background; the param.D() that follows pairs with the param.J
                        // above.
                        ReadMoreTextKt.ExpandableText(customUi, annotatedText, isExpanded, isExpandedRm, onToggle, onToggleRm, null, collapsedStyle, expandedStyle,
                                MaterialThemeAccess.colors(param).background, param, 24576, 128);
                        param.D();
                    }
                    LocalDimensions.current(param).getClass();
                    // A fixed 16-unit spacer and a divider end the column, below the title and the
                    // subtitle.
                    androidx.compose.ui.b h = SizeModifiers.height(bgModifier, 16.0f);
                    ComposeUtilsKt.applyNodeUpdates(param, h);
                    LocalSpacer.current(param).getClass();
                    DividerComposables.divider(4.0f, 0, 1, ComposeUtilsKt3.getAdaptiveInfo(param).divider, param, null);
                    param.q();
                    return Unit.INSTANCE;
                } else {
                    param.C();
                    return Unit.INSTANCE;
                }
            default:
                Function0 onDismiss1 = (Function0) arg1;
                Function0 onDismiss2 = (Function0) arg2;
                if (param.o(changed & 1, (changed & 3) != 2)) {
                    // The switch callback is a CallbackAction with id 5 that wraps onDismiss2; it
                    // is rebuilt when param.I on onDismiss2 is true.
                    boolean onChangedForRequestFocus = param.I(onDismiss2);
                    Object rememberedValue1 = param.v();
                    if (onChangedForRequestFocus || rememberedValue1 == empty) {
                        rememberedValue1 = new CallbackAction(5, onDismiss2);
                        param.p(rememberedValue1);
                    }
                    Function0 onRequestPin = (Function0) rememberedValue1;
                    DialogTheme base = ((TplTheme) param.K(ThemeProviders.ThemeLocal)).dialog;
                    long primaryColor = ((AppPalette) param.K(LocalPalette.Local)).primary;
                    // The same primary color is passed twice to ColorProvider, and
                    // DialogTheme.copy puts it into the dialog theme read from ThemeLocal.
                    ColorProvider switchColor = new ColorProvider(primaryColor, primaryColor);
                    LocalDimensions.current(param).getClass();
                    LocalDimensions.current(param).getClass();
                    DialogTheme switchTheme = DialogTheme.copy(base, switchColor);
                    // The row's content is a composable lambda under the fixed key -1574811778
                    // that wraps both callbacks in ContentLambda.
                    ComposableLambdaImpl composableBlock = ComposableLambdas.composableLambda(-1574811778, new ContentLambda(onDismiss1, onDismiss2), param);
                    // SwitchRow gets the remembered callback, the adjusted theme, two shared
                    // lambdas from ComposableLambdaHolder and the composable block.
                    SectionComposablesKt.SwitchRow(onRequestPin, switchTheme, 0.0f, null, false, null, ComposableLambdaHolder.contentLambda1, false, null, composableBlock, ComposableLambdaHolder.contentLambda6, param, 1597440, 940);
                    return Unit.INSTANCE;
                } else {
                    param.C();
                    return Unit.INSTANCE;
                }
        }
    }
}

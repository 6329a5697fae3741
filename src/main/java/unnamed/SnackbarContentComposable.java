/*
 * A composable content lambda that draws a full-screen box in the theme background. The box holds
 * a padded, spaced list whose items come from a SnackbarListContent, and a material3 SnackbarHost
 * placed at the bottom center. The list content comes from v() and is rebuilt only when
 * dataSource, navigator, message or actionLabel change. When o returns false, only C() runs and
 * nothing is drawn.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnackbarContentComposable implements Function2 {
    public final BackPressDispatcher dataSource;
    public final CoroutineContextHolder navigator;
    public final String message;
    public final String actionLabel;
    public final SnackbarHostState snackbarHostState;
    public final MutableValue visibleState;

    public SnackbarContentComposable(CoroutineContextHolder navigator, MutableValue visibleState,
                                     BackPressDispatcher dataSource, SnackbarHostState snackbarHostState,
                                     String message, String actionLabel) {
        this.dataSource = dataSource;
        this.navigator = navigator;
        this.message = message;
        this.actionLabel = actionLabel;
        this.snackbarHostState = snackbarHostState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a _this = (androidx.compose.runtime.a) obj;
        int composerIntValue = (Integer) obj2;
        // Bit 0 goes to o on its own, and the second argument is true unless the low two bits
        // equal 2. For example, flags 2 give o(0, false), while flags 0, 1 or 3 give a true second
        // argument.
        if (_this.o(composerIntValue & 1, (composerIntValue & 3) != 2)) {
            FillModifier fillModifier = SizeModifiers.fillMaxSize;
            androidx.compose.ui.b modifierInspectableWithOffset = ComposeColorUtils.inspectableWithOffset(fillModifier);
            AppTheme.INSTANCE.getClass();
            ColorProvider bgColor = AppTheme.background;
            long bgColorValue = bgColor.getColor(_this);
            ColorSpace2 colorSpace = androidx.compose.ui.graphics.h.a;
            // The outer box uses fillMaxSize with inspectableWithOffset, painted with
            // AppTheme.background resolved through this composer.
            androidx.compose.ui.b modifierDrawBackground = BackgroundModifiers.background(modifierInspectableWithOffset, bgColorValue, colorSpace);
            LayoutMeasurePolicy measurePolicyBoxAlign = ModifierLayoutUtils.getMeasurePolicy(Alignments.Companion.topStart, false);
            int fillByte = Long.hashCode(_this.k());
            ComposeLayoutInfo q = _this.m();
            androidx.compose.ui.b modifierComposed = ComposedModifierKt.d(_this, modifierDrawBackground);
            ComposeUiNode.D.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // If throwInvalidApplier returns, throw null raises NullPointerException, so no box
            // node is created without an applier.
            if (_this.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }

            _this.z();
            if (_this.f()) {
                _this.B(constructor);
            } else {
                _this.n();
            }

            ComposeSemanticsHelpers.changedKeyEffect(_this, measurePolicyBoxAlign, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(_this, q, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(_this, fillByte, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(_this, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(_this, modifierComposed, ComposeUiNode.Companion.d);

            // The list repeats the background on its own fillMaxSize modifier. ContentPadding gets
            // horizontalPadding twice along with topPadding and itemSpacing, and the items are
            // spaced by itemSpacing.
            androidx.compose.ui.b modifierDrawBackground2 = BackgroundModifiers.background(fillModifier, bgColor.getColor(_this), colorSpace);
            AppDimens.INSTANCE.getClass();
            ContentPadding marginPadding = new ContentPadding(AppDimens.horizontalPadding, AppDimens.topPadding, AppDimens.horizontalPadding, AppDimens.itemSpacing);

            androidx.compose.foundation.layout.a.h arrangement = new androidx.compose.foundation.layout.a.h(AppDimens.itemSpacing, true, new InsetMarginApplier());
            boolean changedDataSource = _this.w(this.dataSource);
            CoroutineContextHolder navigator = this.navigator;
            boolean changedNavigator = changedDataSource | _this.w(navigator);
            String message = this.message;
            boolean snackbarVisibilityChanged = changedNavigator | _this.I(message);
            String actionLabel = this.actionLabel;
            snackbarVisibilityChanged |= _this.I(actionLabel);

            Object listContent = _this.v();
            // A fresh SnackbarListContent is built from all six fields and passed to p when any
            // check is true or v() returns a_2.a. Otherwise the earlier object is cast to
            // Function1 and used for the list.
            if (snackbarVisibilityChanged || listContent == androidx.compose.runtime.a.a_2.a) {

                SnackbarHostState snackbarHostState = this.snackbarHostState;

                SnackbarListContent newListContent = new SnackbarListContent(this.navigator, this.visibleState,
                        this.dataSource, snackbarHostState, message, actionLabel);
                _this.p(newListContent);
                listContent = newListContent;
            }

            ColorGroupRow.render(
                    modifierDrawBackground2,
                    null,
                    marginPadding,
                    arrangement,
                    null,
                    null,
                    false,
                    null,
                    (Function1) listContent,
                    _this,
                    0, 490);

            BoxAlignment verticalAlignment = Alignments.Companion.bottomCenter;
            // The host is bound to the same snackbarHostState that the list content receives,
            // aligned bottomCenter and drawn with SnackbarLambdas.snackbar.
            SnackbarHostKt.b(
                    snackbarHostState,
                    AlignmentModifierFactory.instance.align(
                            androidx.compose.ui.b.a.b,
                            verticalAlignment),
                    SnackbarLambdas.snackbar,
                    _this, 0x186, 0);

            _this.q();

        } else _this.C();

        return Unit.INSTANCE;
    }
}

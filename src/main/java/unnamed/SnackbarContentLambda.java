/*
 * Composable body that emits a themed top-start container holding a ColorGroupRow and a
 * SnackbarHost at the bottom centre. It builds the layout node by hand and sets the node's
 * properties before composing its children. The Function1 handed to the row is a
 * SnackbarActionHandler kept in the composer's slot and rebuilt only when the dispatcher,
 * navigator or title changes.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.features.tplplayground.ToastVariantContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValuesImpl;

public final class SnackbarContentLambda implements Function2 {
    public final BackPressDispatcher modifierStyle;
    public final CoroutineContextHolder navigator;
    public final String title;
    public final SnackbarHostState snackbarHostState;
    public final MutableValue onAction;
    public final MutableValue actionLabel;
    public final String message;

    public SnackbarContentLambda(BackPressDispatcher modifierStyle, CoroutineContextHolder navigator, String title, SnackbarHostState snackbarHostState, MutableValue onAction, MutableValue actionLabel, String message) {
        this.modifierStyle = modifierStyle;
        this.navigator = navigator;
        this.title = title;
        this.snackbarHostState = snackbarHostState;
        this.onAction = onAction;
        this.actionLabel = actionLabel;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the low two bits of the changed flags equal 2; in that case
        // composer.C() skips the group.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            ContentSurface sizeModifier = SizeModifiers.DEFAULT;
            androidx.compose.ui.b inspectableWithOffset = ComposeColorUtils.inspectableWithOffset(sizeModifier);
            AppTheme.INSTANCE.getClass();
            long backgroundColor = AppTheme.colors.provide(composer);
            androidx.compose.ui.b backgroundModifier = BackgroundModifiers.applyBackground(inspectableWithOffset, backgroundColor, androidx.compose.ui.graphics.h.a);
            MeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            int hashCode = Long.hashCode(composer.k());
            ComposeLayoutInfo measureInfo = composer.m();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, backgroundModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A layout node can be emitted only when the composer has an applier; otherwise
            // throwInvalidApplier throws.
            if (composer.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // While inserting, the node is created with the ComposeUiNode constructor; otherwise
            // the existing node is reused.
            if (composer.f()) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, measureInfo, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.d);
            // The inner row repeats the background colour on the base size modifier, without the
            // offset wrapper used by the outer container.
            androidx.compose.ui.b contentModifier = BackgroundModifiers.applyBackground(sizeModifier, AppTheme.colors.provide(composer), androidx.compose.ui.graphics.h.a);
            AppDimens.INSTANCE.getClass();
            // Left and right padding both use AppDimens.horizontal, while top and bottom each have
            // their own value.
            PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(AppDimens.horizontal, AppDimens.top, AppDimens.horizontal, AppDimens.bottom);
            // Items are spaced by AppDimens.bottom, the same amount as the bottom padding.
            androidx.compose.foundation.layout.a.h verticalArrangement = new androidx.compose.foundation.layout.a.h(AppDimens.bottom, true, new InsetMarginApplier());
            BackPressDispatcher dispatcher = this.modifierStyle;
            CoroutineContextHolder destination = this.navigator;
            // Plain | instead of || makes every changed check run on each composition, which keeps
            // the composer's slot reads in step.
            boolean changed = composer.w(dispatcher) | composer.w(destination);
            String title = this.title;
            boolean titleChanged = changed | composer.I(title);
            Object remembered = composer.v();
            // The handler is rebuilt on first composition, when the slot holds the empty marker,
            // or when a key changed. snackbarHostState, onAction and actionLabel are captured but
            // are not keys.
            if (titleChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                SnackbarHostState snackbarHostState = this.snackbarHostState;
                SnackbarActionHandler snackbarActionHandler = new SnackbarActionHandler(dispatcher, this.onAction, destination, title, this.actionLabel, snackbarHostState);
                composer.p(snackbarActionHandler);
                remembered = snackbarActionHandler;
            }
            ColorGroupRow.render(contentModifier, null, paddingValuesImpl, verticalArrangement, null, null, false, null, (Function1) remembered, composer, 0, 490);
            // The host sits at the bottom centre of the container and shows ToastVariantContent
            // built from actionLabel, title and message.
            SnackbarHostKt.b(this.snackbarHostState, AlignmentModifierFactory.instance.align(androidx.compose.ui.b.a.b, AlignmentStrategy.Alignments.BottomCenter), ComposableLambdas.composableLambda(1485585543, new ToastVariantContent(this.actionLabel, title, this.message), composer), composer, 390, 0);
            // Ends the node that composer.z() started; the two calls must stay paired.
            composer.q();
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

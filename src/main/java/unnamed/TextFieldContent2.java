/*
 * Composable wrapper for a text field. The constructor captures layout, scroll, colors,
 * transformation, text value, modifiers, selection manager, flags and callbacks. invoke bundles
 * every captured value except $onTextChanged into a TextFieldInnerContent lambda. It then calls
 * $onTextChanged with that lambda as its first argument, the composer second, and a fixed changed
 * value of 6. The inner content is therefore composed only where and when $onTextChanged chooses
 * to call it.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent2 implements Function2 {
    /**
     * Despite its name, this is the three-argument composable that receives the built inner
     * content, not a text callback.
     */
    public final ComposableFunction3 $onTextChanged;
    public final FieldMeasurePolicy $layoutData;
    public final FieldScrollState $scrollState;
    /**
     * Both change-flag values are forwarded unchanged to the inner content and are not read by
     * this class.
     */
    public final int $changedFlags;
    public final int $changedFlags2;
    public final FieldColors $colors;
    public final TextTransformation $visualTransformation;
    public final TextFieldValueState $textValue;
    public final androidx.compose.ui.b $modifier;
    public final androidx.compose.ui.b $decorationModifier;
    public final androidx.compose.ui.b $textModifier;
    public final androidx.compose.ui.b $selectionModifier;
    public final InteractionSourceRef $content;
    public final TextFieldSelectionManager $selectionManager;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final Function1 $onTextLayout;
    public final TextLayoutHolder $textLayout;
    public final FieldDecorationState $decorationState;

    public TextFieldContent2(ComposableFunction3 onTextChanged, FieldMeasurePolicy layoutData, FieldScrollState scrollState,
                      int changedFlags, int changedFlags2, FieldColors colors, TextTransformation visualTransformation,
                      TextFieldValueState textValue, androidx.compose.ui.b modifier, androidx.compose.ui.b decorationModifier,
                      androidx.compose.ui.b textModifier, androidx.compose.ui.b selectionModifier, InteractionSourceRef content,
                      TextFieldSelectionManager selectionManager, boolean enabled, boolean readOnly, Function1 onTextLayout,
                      TextLayoutHolder textLayout, FieldDecorationState decorationState) {
        this.$onTextChanged = onTextChanged;
        this.$layoutData = layoutData;
        this.$scrollState = scrollState;
        this.$changedFlags = changedFlags;
        this.$changedFlags2 = changedFlags2;
        this.$colors = colors;
        this.$visualTransformation = visualTransformation;
        this.$textValue = textValue;
        this.$modifier = modifier;
        this.$decorationModifier = decorationModifier;
        this.$textModifier = textModifier;
        this.$selectionModifier = selectionModifier;
        this.$content = content;
        this.$selectionManager = selectionManager;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$onTextLayout = onTextLayout;
        this.$textLayout = textLayout;
        this.$decorationState = decorationState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) o;
        int changed = (Integer) o1;
        // (changed & 3) != 2 is false only when the low two bits equal 2; for example, changed 2
        // or 6 gives false, and changed 3 gives true. The composer call also takes bit 0 and
        // decides between building content and the else branch.
        if (aVar.o(changed & 1, (changed & 3) != 2)) {
            // The inner lambda is created with a fixed key and receives the captured values in
            // constructor order, leaving out only $onTextChanged.
            ComposableLambdaImpl innerContent = ComposableLambdas.composableLambda(-44346382,
                    new TextFieldInnerContent($layoutData, $scrollState, $changedFlags, $changedFlags2, $colors,
                            $visualTransformation, $textValue, $modifier, $decorationModifier, $textModifier,
                            $selectionModifier, $content, $selectionManager, $enabled, $readOnly, $onTextLayout,
                            $textLayout, $decorationState), aVar);
            // This changed value is fixed, not derived from the changed value this call received.
            Integer integer = 6;
            this.$onTextChanged.invoke(innerContent, aVar, integer);
        } else {
            aVar.C();
        }
        return Unit.INSTANCE;
    }

}

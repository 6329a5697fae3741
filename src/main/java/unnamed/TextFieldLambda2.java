/*
 * Captures every argument of a call to androidx.compose.material.t.a, along with two changed
 * masks, and repeats that call when invoked with a composer. Before the call, both masks pass
 * through interleaveBits, and the first is also ORed with 1.
 */
package unnamed;

import androidx.compose.material.TextFieldType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda2 implements Function2 {
    /**
     * The fields are passed to t.a in their constructor order, not by name. Their names do not
     * follow the types they hold: $modifier is a String and $shape is a boolean.
     */
    public final int $$changed;
    public final int $$changed1;
    public final Function2 $colors;
    public final InputBorderSpec $content;
    public final InputPaddingSpec $interactionSource;
    public final InputOptionsSpec $keyboardOptions;
    public final Function2 $label;
    public final Function2 $leadingIcon;
    public final String $modifier;
    public final Function2 $onValueChange;
    public final Function2 $placeholder;
    public final boolean $shape;
    public final InputColorSpec $textStyle;
    public final InputTransformSpec $trailingIcon;
    public final boolean $enabled;
    public final boolean $singleLine;
    public final TextFieldType $type;

    public TextFieldLambda2(TextFieldType type, String modifier, Function2 leadingIcon, InputTransformSpec trailingIcon,
            Function2 placeholder, Function2 label, Function2 colors, boolean enabled, boolean singleLine, boolean shape,
            InputOptionsSpec keyboardOptions, InputPaddingSpec interactionSource, InputColorSpec textStyle,
            InputBorderSpec content, Function2 onValueChange, int changed, int changed1) {
        this.$type = type;
        this.$modifier = modifier;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$placeholder = placeholder;
        this.$label = label;
        this.$colors = colors;
        this.$enabled = enabled;
        this.$singleLine = singleLine;
        this.$shape = shape;
        this.$keyboardOptions = keyboardOptions;
        this.$interactionSource = interactionSource;
        this.$textStyle = textStyle;
        this.$content = content;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // Only $$changed has bit 0 forced on before interleaveBits; $$changed1 is passed through
        // unchanged. For example, a stored 0 becomes interleaveBits(1).
        int updatedChanged = ComposeUtilsKt.interleaveBits(this.$$changed | 1);
        int updatedChanged1 = ComposeUtilsKt.interleaveBits(this.$$changed1);
        androidx.compose.material.t.a(this.$type, this.$modifier, this.$leadingIcon, this.$trailingIcon, this.$placeholder,
                this.$label, this.$colors, this.$enabled, this.$singleLine, this.$shape, this.$keyboardOptions,
                this.$interactionSource, this.$textStyle, this.$content, this.$onValueChange, composer, updatedChanged,
                updatedChanged1);
        return Unit.INSTANCE;
    }
}

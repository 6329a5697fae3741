/*
 * Compose content callback that renders an outlined text field around the inner content it
 * receives. The callback takes the content, the composer and change flags. It captures everything
 * else at construction: label, enabled and selected flags, visual transformation, interaction
 * source, icons and colours. When the composer allows the body to run, it builds a container
 * lambda from the same enabled flag, interaction source and colours and passes everything to
 * OutlinedTextField.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Callback {
    public final String label;
    public final boolean enabledFlag;
    public final boolean selectedFlag;
    public final TextVisualTransformation visualTransformation;
    public final TextInteractionSource interactionSource;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final ColorSpace2 colors;
    public final ColorState colorState;

    public ComposableContentWrapper(String str, boolean z, boolean z2, TextVisualTransformation visualTransformation, TextInteractionSource interactionSource, Function2 function2, Function2 function22, ColorSpace2 colorSpace2, ColorState colorState) {
        this.label = str;
        this.enabledFlag = z;
        this.selectedFlag = z2;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.colors = colorSpace2;
        this.colorState = colorState;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object content, Object composerArg, Object changed) {
        Function2 innerContent = (Function2) content;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changedFlags = (Integer) changed;
        // Bits under mask 6 describe the first argument. When the caller left them unset, the
        // composer is asked whether innerContent changed: 4 marks changed, 2 marks unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.w(innerContent) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18, that is, unless innerContent is reported
        // unchanged and the composer lets it skip.
        if (composer.o(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            boolean z = this.enabledFlag;
            TextInteractionSource interactionSource = this.interactionSource;
            ColorState colorState = this.colorState;
            ColorSpace2 colors = this.colors;
            ComposableLambdaImpl container = ComposableLambdas.composableLambda(-1118701585, new TextFieldContainerLambda(z, interactionSource, colorState, colors), composer);
            // innerContent is the second argument here, so its flag bits move three places left
            // into the second slot; for example flags 4 become 4<<3 = 32, which is within 0x70.
            TextFieldColorsHolder.INSTANCE.OutlinedTextField(this.label, innerContent, z, this.selectedFlag, this.visualTransformation, interactionSource, false, this.leadingIcon, this.trailingIcon, null, colors, colorState, null, container, composer, changedFlags << 3 & 0x70);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

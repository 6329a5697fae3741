/*
 * Compose lambda that turns a modifier into a clickable one. It serves two callers, picked by the
 * constructor: kind 0 keeps a String argument and kind 1 a VideoPlayerViewModel. Both branches
 * start a group through ComposeRuntimeHelpers and reuse the remembered InteractionSource, creating
 * one when the slot is unset. They wrap the callback and argument in a ParameterizedThunk used as
 * the click action, then call composer.D before returning the new modifier.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.InteractionSource;

public final class PlayerComposableLambda implements ComposableFunction3 {
    public final int kind;
    public final Object arg;
    public final Function1 callback;

    public PlayerComposableLambda(Function1 function1, VideoPlayerViewModel videoPlayerViewModel) {
        this.kind = 1;
        this.callback = function1;
        this.arg = videoPlayerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object arg = this.arg;
        Function1 callback = this.callback;
        // Remembered values are compared against this value to tell whether the slot has been
        // filled yet.
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        switch (kind) {
            case 0: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                Object rememberedValue = ComposeRuntimeHelpers.startAndGetRemembered((Number) obj3, modifier, composer, -1053682469);
                // A fresh InteractionSource is created only when the remembered slot is unset;
                // otherwise the stored one is reused across recompositions. The click thunk
                // carries the String argument and the callback.
                androidx.compose.ui.b result = ClickableModifiers.applyClickableWithDefaults(modifier, (InteractionSource) (rememberedValue == empty ? HashCombiner.createInteractionSource(composer) : rememberedValue), null, false, null, new ParameterizedThunk(0, (String) arg, callback), 28);
                composer.D();
                return result;
            }
            default: {
                androidx.compose.ui.b modifier2 = (androidx.compose.ui.b) obj;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj2;
                Object rememberedValue2 = ComposeRuntimeHelpers.startAndGetRemembered((Number) obj3, modifier2, composer2, -1053682469);
                // Same steps as kind 0, but the thunk is built from the callback and the view
                // model.
                androidx.compose.ui.b result2 = ClickableModifiers.applyClickableWithDefaults(modifier2, (InteractionSource) (rememberedValue2 == empty ? HashCombiner.createInteractionSource(composer2) : rememberedValue2), null, false, null, new ParameterizedThunk(callback, (VideoPlayerViewModel) arg), 28);
                composer2.D();
                return result2;
            }
        }
    }

    /**
     * Kind 0 constructor. invoke treats every kind other than 0 as the view-model branch.
     */
    public PlayerComposableLambda(String str, Function1 function1) {
        this.kind = 0;
        this.arg = str;
        this.callback = function1;
    }
}

/*
 * Adapts a caller's Function1 into one of two handlers chosen by mode: a volume handler that turns
 * a float into player actions, and a passthrough for text chunks.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerCallback implements Function1 {
    public final int mode;
    public final Function1 callback;

    public PlayerCallback(int mode, Function1 function1) {
        this.mode = mode;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Function1 function1 = this.callback;
        switch (mode) {
            case 0:
                float floatValue = (Float) obj;
                // 0 mutes. Any other value, for example 0.5, sends MuteUnMute(false) and then
                // UpdateSystemVolume(0.5), in that order. A null callback drops both actions.
                if (floatValue == 0.0f) {
                    if (function1 != null) {
                        function1.invoke(new PlayerAction.MuteUnMute(true));
                    }
                } else {
                    if (function1 != null) {
                        function1.invoke(new PlayerAction.MuteUnMute(false));
                    }
                    if (function1 != null) {
                        function1.invoke(new PlayerAction.UpdateSystemVolume(floatValue));
                    }
                }
                return Unit.INSTANCE;
            default:
                TextChunk textChunk = (TextChunk) obj;
                // Unlike mode 0, this branch has no null check, so it needs a non-null callback.
                function1.invoke(textChunk);
                return Unit.INSTANCE;
        }
    }
}

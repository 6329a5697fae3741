/*
 * Packs four unrelated deferred actions into one Function0, picked by the type code and run on
 * three untyped captured objects. The casts depend on that code. Case 0 returns a formatted
 * message, and the other cases perform side effects and return Unit.
 */
package unnamed;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction3 implements Function0 {

    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction3(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Boolean selected = null;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // In type 0, first is the logger, and second and third fill the two {} placeholders in
            // that order; the formatted string is returned rather than logged.
            case 0: {
                InternalLoggerWrapper logger = (InternalLoggerWrapper) first;
                Object[] args = {second, (com.datadog.trace.core.b) third};
                return InternalLoggerWrapper.formatMessage(logger.loggerName, "Finished span ({}): {}", args);
            }
            case 1: {
                Callbacks2 callbacks2 = (Callbacks2) first;
                Function1 allData = (Function1) second;
                Function0 allData2 = (Function0) third;
                // A null callbacks2 only skips onReady. Both functions still run: the one-argument
                // one first, with a new TextChunk(7, 0L, null), then the no-argument one.
                if (callbacks2 != null) {
                    callbacks2.onReady();
                }
                TextChunk empty = new TextChunk(7, 0L, null);
                allData.invoke(empty);
                allData2.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                SubauthLoginViewModel subauthLoginViewModel = (SubauthLoginViewModel) first;
                StateHolder3 fbPublicKey = (MutableValue) second;
                StateHolder3 sign = (MutableValue) third;
                // The value passed to D stays null unless the second state holds true; then the
                // third state's Boolean is passed, and a null there fails getClass. A null in the
                // second state fails unboxing.
                boolean booleanValue = ((Boolean) fbPublicKey.getValue()).booleanValue();
                if (booleanValue) {
                    Boolean bool = (Boolean) sign.getValue();
                    bool.getClass();
                    selected = bool;
                }
                subauthLoginViewModel.D(selected);
                return Unit.INSTANCE;
            }
            // Any type above 2 lands here. The callbacks get the current playback position and the
            // recipe name through onEventG before onPause runs.
            default: {
                PipCallbacks pipCallbacks = (PipCallbacks) first;
                VideoPlayerState allData3 = (VideoPlayerState) second;
                PlaybackPositionSource positionSource = (PlaybackPositionSource) third;
                pipCallbacks.onEventG(positionSource.getPosition(), allData3.recipeName);
                pipCallbacks.onPause();
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Zero-argument callback whose kind chooses what to do with two captured objects. Kind 0 describes
 * a state-machine transition as text. Kind 1 runs a callback and then stores false in an
 * Initializer. Any other kind passes a video id and recipe name to a two-argument function.
 */
package unnamed;

import com.peltador.cooking.features.usm.impl.PausedOrResumedStateMachine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedLambda implements Function0 {

    public final int kind;

    public final Object second;
    public final Object first;

    /**
     * The second constructor argument becomes first and the third becomes second; first is the
     * from-state or the function to call in each kind.
     */
    public ParameterizedLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                return ((PausedOrResumedStateMachine.State2) obj2) + " -> " + ((PausedOrResumedStateMachine.State2) obj);
            case 1:
                ((Function0) obj2).invoke();
                ((Initializer) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Function2) obj2).invoke(((VideoPlayerState) obj).videoId, ((VideoPlayerState) obj).recipeName);
                return Unit.INSTANCE;
        }
    }
}

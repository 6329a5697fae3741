/*
 * Packs three untyped arguments with a selector so that one no-argument callback can run one of
 * three actions. invoke casts the stored objects to whatever types the chosen case expects.
 */
package unnamed;

import android.app.Activity;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker4 implements Function0 {
    /**
     * Picks which case invoke runs. Only 0 and 1 are matched directly; every other value runs the
     * default branch.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackInvoker4(Object first, Object second, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // The casts run only when invoke is called, so arguments that do not fit the chosen case
        // surface then as a ClassCastException.
        switch (this.classId) {
            case 0:
                Function2 function2 = (Function2) this.first;
                StateHolder3 stateHolder3 = (MutableValue) this.second;
                StateHolder3 stateHolder32 = (MutableValue) this.third;
                // Reads both held values at call time, not at construction, and passes the text of
                // each chunk to the two-argument callback.
                function2.invoke(((TextChunk) stateHolder3.getValue()).content.text, ((TextChunk) stateHolder32.getValue()).content.text);
                return Unit.INSTANCE;
            case 1:
                // Returns whatever the credential provider's static helper returns for the
                // exception, executor and callback.
                return CredentialProviderPlayServicesImpl.$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE((Exception) this.first, (Executor) this.second, (ResultCallback2) this.third);
            default:
                Activity activity = (StoreOwner) this.first;
                ColorGroup colorGroup = (ColorGroup) this.second;
                Function1 function1 = (Function1) this.third;
                // an active state is reset first; otherwise the screen closes
                if (colorGroup.active) {
                    function1.invoke(ColorGroup.copyWithDefaults(colorGroup, null, false, null, 15));
                } else {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}

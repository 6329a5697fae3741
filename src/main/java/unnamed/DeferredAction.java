/*
 * Holds one deferred action, chosen by kind, that runs when invoke is called. Kind 0 passes a
 * pending group's index, key and data to a composer's e0 and returns Unit. Any other kind returns
 * a text linking two state-machine states. All three fields are set once in the constructor and
 * read on each call.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object subject;
    public final Object argument;

    public DeferredAction(int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                // For kind 0 the subject must be a GapComposer and the argument a PendingGroup, or
                // these casts throw ClassCastException.
                GapComposer composer = (GapComposer) subject;
                PendingGroup group = (PendingGroup) argument;
                composer.e0(group.index, group.key, group.data);
                return Unit.INSTANCE;
            default:
                // The text is the subject state's toString, then " -> ", then the argument state's
                // toString.
                return ((com.peltador.cooking.features.usm.impl.PausedOrResumedStateMachine.State) subject) + " -> " + ((com.peltador.cooking.features.usm.impl.PausedOrResumedStateMachine.State) argument);
        }
    }
}

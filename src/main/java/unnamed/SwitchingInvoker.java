/*
 * Function1 whose behavior is chosen by id. With id 0 it registers child with a
 * SaveableProviderHolder's registry and returns a ProviderDisposable for them. With any other id
 * it adds a child Transition to the owner Transition's j collection and returns both as a
 * TransitionPair.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function1;

public final class SwitchingInvoker implements Function1 {
    public final int id;

    public final Object owner;

    public final Object child;

    public SwitchingInvoker(int id, Object owner, Object child) {
        this.id = id;
        this.owner = owner;
        this.child = child;
    }

    @Override
    public final Object invoke(Object scope) {
        // owner and child are cast according to id, so mismatched types throw ClassCastException.
        switch (id) {
            case 0: {
                SaveableProviderHolder saveableProviderHolder = (SaveableProviderHolder) this.owner;
                saveableProviderHolder.registry.register(this.child);
                return new ProviderDisposable(saveableProviderHolder, this.child);
            }
            default: {
                Transition transition = (Transition) this.owner;
                Transition childTransition = (Transition) this.child;
                transition.j.add(childTransition);
                return new TransitionPair(transition, childTransition);
            }
        }
    }
}

/*
 * Reads a value from a StateOwner on demand and chooses the read by kind. Kinds 0 and 2 return the
 * value of the ValueHolder in owner.state, while 1 and any other kind, such as 3, return
 * owner.currentValue().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateValueGetter implements Function0
{
    public final int kind;
    public final StateOwner owner;
    
    public StateValueGetter(final StateOwner owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // This fails with ClassCastException if owner.state is not a ValueHolder.
                return ((ValueHolder)this.owner.state).getValue();
            }
            case 1: {
                return this.owner.currentValue();
            }
            case 2: {
                return ((ValueHolder)this.owner.state).getValue();
            }
            default: {
                return this.owner.currentValue();
            }
        }
    }
}

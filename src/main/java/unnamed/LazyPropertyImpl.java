/*
 * Property implementation whose descriptor comes from a field built through kotlin.a.a with
 * PUBLICATION mode and a SwitchingInitializer of variant 2 bound to this object.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyPropertyImpl extends PropertyBase implements SchemaHolder {
    public final LazyValue comment = kotlin.a.a(LazyThreadSafetyMode.PUBLICATION, new SwitchingInitializer(2, this));

    public LazyPropertyImpl(kotlin.reflect.jvm.internal.d container, String name, Object receiverParameter, PropertySignature signature) {
        super(container, name, receiverParameter, signature);
    }

    /**
     * Reads the field's value on each call and casts it to PropertyGetter; a value of another type
     * throws ClassCastException.
     */
    @Override
    public final Internal getDescriptor() {
        return (PropertyGetter) this.comment.getValue();
    }
}

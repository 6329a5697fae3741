/*
 * Function0 that loads a property's constant value on demand. On invoke it resolves the container
 * for the owner's read context. It then asks that context's constant loader for the proto's
 * constant, using the descriptor's return type. The getClass calls are null checks, so a null
 * container or return type throws NullPointerException before the loader runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class PropertyConstantLoader implements Function0 {
    public final MemberReader owner;
    public final ProtoBuf$Property proto;
    public final PropertyDescriptorModel callable;

    public PropertyConstantLoader(MemberReader memberReader, ProtoBuf$Property protoBuf$Property, PropertyDescriptorModel descriptor) {
        this.owner = memberReader;
        this.proto = protoBuf$Property;
        this.callable = descriptor;
    }

    @Override
    public final Object invoke() {
        MemberReader memberReader = this.owner;
        ReadContext context = memberReader.context;
        ContainerRef container = memberReader.containerOf(context.container);
        container.getClass();
        ConstantLoader loader = context.components.constantLoader;
        TypeModel returnType = this.callable.getReturnType();
        returnType.getClass();
        // The result is cast to ConstantModel; a value of another type throws ClassCastException,
        // while null passes through.
        return (ConstantModel) loader.loadPropertyConstant(container, this.proto, returnType);
    }
}

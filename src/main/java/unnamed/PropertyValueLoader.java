/*
 * Each invocation builds a container reference from the loader context's owner and null-checks it.
 * It then asks the context's constant loader for the property's constant, passing the protobuf
 * property and the signature's return type, and casts the result to ConstantValueRef.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class PropertyValueLoader implements Function0
{

	public final MemberLoader container;
	public final ProtoBuf$Property property;
	public final DeserializedPropertyRef signature;

	@Override
	public final Object invoke() {
		final LoadContext context = this.container.context;
		final ContainerRef containerRef = this.container.toContainerRef(context.owner);
		containerRef.getClass();
		return (ConstantValueRef) context.components.constantLoader.loadPropertyConstant(containerRef, this.property, this.signature.getReturnType());
	}

	public PropertyValueLoader(final MemberLoader container, final ProtoBuf$Property property, final DeserializedPropertyRef signature) {
		super();
		this.container = container;
		this.property = property;
		this.signature = signature;
	}
}

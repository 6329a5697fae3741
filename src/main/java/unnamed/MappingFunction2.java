/*
 * Acts as a Function1 whose body is chosen by caseId, with receiver as the captured value that
 * each body casts to its own type. The cases read a parameter type by index, build scopes and lazy
 * class descriptors, load serialized function protos for a package fragment, render a type, and
 * map primitive and array types through an owner's type mapper. Any caseId not listed, including
 * negatives and values above 6, runs the default body.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashMap;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

// One class standing for several lambdas; caseId selects the body.
public final class MappingFunction2 implements Function1 {
    public final int caseId;
    public final Object receiver;

    public MappingFunction2(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        int type = this.caseId;
        Object instance = this.receiver;

        switch (type) {
            default:
                // Default case: indexes the list returned by the descriptor's l() with the
                // receiver parameter's index and returns that element's type. An index beyond the
                // list throws.
                IndexedParameter parameter = (IndexedParameter) instance;
                CallableMemberDescriptor ext =
                        (CallableMemberDescriptor) arg;
                ext.getClass();
                return ((IndexedParameter) ext.l().get(
                        parameter.getIndex())).getType();
            case 6:
                ScopeHolder holder = (ScopeHolder) instance;
                PathNode node =
                        (PathNode) arg;
                node.getClass();
                // Case 6 passes the holder itself, the node and the holder's storage to the
                // holder's scope factory.
                return holder.scopeFactory.create(holder, node, holder.storage);
            case 5:
                JavaClassModel model =
                        (JavaClassModel) instance;
                kotlin.reflect.jvm.internal.impl.types.checker.c refiner =
                        (kotlin.reflect.jvm.internal.impl.types.checker.c) arg;
                refiner.getClass();
                // Case 5 uses the refiner only for the null check by getClass. The boolean
                // argument is true when the model has an outer class.
                return new kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a(model.childContext, model,
                        model.modality, model.outerClass != null, model.memberScope);
            case 4:
                FunctionScope.Index b = (FunctionScope.Index) instance;
                ModuleSource packageFragmentDescriptor = (ModuleSource) arg;
                packageFragmentDescriptor.getClass();
                // Case 4 looks up the serialized function bytes stored for the package fragment. A
                // fragment with no entry gives an empty list.
                LinkedHashMap map = b.protos;
                kotlin.reflect.jvm.internal.impl.protobuf.b parser = ProtoBuf.Function.c;
                parser.getClass();
                FunctionScope scope = b.owner;
                byte[] bytes = (byte[]) map.get(packageFragmentDescriptor);

                java.util.List list;

                if (bytes != null) {
                    ByteArrayInputStream inputStream =
                            new ByteArrayInputStream(bytes);
                    // The ProtoReader generates functions from the byte stream, and a null result
                    // also falls back to the empty list.
                    list = kotlin.sequences.a.q(
                            SequenceFactory.generate(new FunctionScope.Index.ProtoReader(parser, inputStream, scope)));

                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }

                java.util.List mapped = new java.util.ArrayList(list.size());
                java.util.Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    ProtoBuf.Function function2 = (ProtoBuf.Function) iterator.next();
                    FunctionLoader loader = scope.context.functionLoader;
                    function2.getClass();
                    LoadedFunction simpleFunction = loader.load(function2);

                    // Functions the scope rejects are dropped, so mapped can be shorter than list.
                    if (!scope.accepts(simpleFunction)) {
                        simpleFunction = null;
                    }

                    if (simpleFunction != null) {
                        mapped.add(simpleFunction);
                    }
                }

                // The scope is told about the fragment and its filtered functions before the
                // result is compacted and returned.
                scope.onFunctionsLoaded(
                        packageFragmentDescriptor, mapped);

                return LockObject.compact(mapped);
            case 3:
                DescriptorRendererImpl descriptorRendererImpl = (DescriptorRendererImpl) instance;
                TypeModel type2 = (TypeModel) arg;
                type2.getClass();
                // Case 3 returns the renderer's string for the type.
                String renderType = descriptorRendererImpl.Y(type2);
                return renderType;
            case 2:
                PrimitiveType primitiveType = (PrimitiveType) instance;
                MapperOwner owner = (MapperOwner) arg;
                owner.getClass();
                // Case 2 asks the owner's type mapper for the type matching the captured primitive
                // kind.
                return owner.getTypeMapper().getPrimitiveType(primitiveType);
            case 1:
                PrimitiveTypeMapper mapper = (PrimitiveTypeMapper) instance;
                MapperOwner typeOwner = (MapperOwner) arg;
                typeOwner.getClass();
                Variance variance = Variance.INVARIANT;
                // Case 1 asks for the array type whose element is the mapper's default type.
                return typeOwner.getTypeMapper().getArrayType(mapper.getDefaultType());
            case 0:
                // Case 0 reads element num and discards it. The call returns null, or throws for a
                // standard list when num is out of range.
                int num = ((Number) arg).intValue();
                java.util.List list2 = (java.util.List) instance;
                list2.get(num);
                return null;
        }
    }
}

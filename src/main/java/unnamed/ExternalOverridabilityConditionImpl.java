/*
 * Kotlin reflection overridability hook whose b method reports only OVERRIDABLE or UNKNOWN. It
 * acts only on a subDescriptor of the load.java.descriptors class a that has no type parameters
 * and no existing findMatch value. It checks each of that member's parameter, return and receiver
 * types against a per-type test. If all pass, it substitutes superDescriptor, drops any type
 * parameters from the copy, and asks OverridingUtil whether subDescriptor can override that copy.
 * Every other path ends in UNKNOWN.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Contract;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Result;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil$OverrideCompatibilityInfo$Result;
import kotlin.sequences.Sequence;

public final class ExternalOverridabilityConditionImpl implements p63 {
    @Override
    public final ExternalOverridabilityCondition$Contract a() {
        return ExternalOverridabilityCondition$Contract.SUCCESS_ONLY;
    }

    @Override
    public final ExternalOverridabilityCondition$Result b(OverridableMember superDescriptor, OverridableMember subDescriptor, ClassDescriptorKind subClassDescriptor) {
        if(subDescriptor instanceof kotlin.reflect.jvm.internal.impl.load.java.descriptors.a) {
            FunctionMember function = (kotlin.reflect.jvm.internal.impl.load.java.descriptors.a)subDescriptor;
            if(function.getTypeParameters().isEmpty()) {
                // When findMatch gives a non-null value, the whole check is skipped and the result
                // is UNKNOWN.
                OverrideMatch match = OverridingUtils.findMatch(superDescriptor, subDescriptor);
                nc5 missingType = null;
                if((match != null ? match.value : null) == null) {
                    List valueParameters = function.getValueParameters();
                    // Types are gathered lazily: first each value parameter's type via
                    // PARAMETER_TYPE, then the return type, then the extension receiver type.
                    ItemSetView parameterTypes = kotlin.sequences.a.n(new ListSequence(0, valueParameters), ReflectionLambdas.PARAMETER_TYPE);
                    nc5 returnType = function.returnType;
                    SequenceWrapper withReturnType = FlatSequences.wrap(SequenceUtils.concat(new Sequence[]{parameterTypes, new TypeSequence(2, returnType)}));
                    ReceiverParam receiver = function.extensionReceiver;
                    // listOfNotNull leaves this list empty when there is no extension receiver, so
                    // a non-extension function adds nothing here.
                    List receiverTypes = ListUtils.listOfNotNull(receiver != null ? receiver.getType() : missingType);
                    SequenceWrapper allTypes = FlatSequences.wrap(SequenceUtils.concat(new Sequence[]{withReturnType, new ListSequence(0, receiverTypes)}));
                    FlatteningIterator types = new FlatteningIterator(allTypes);
                    nc5 type;
                    // every type must be free of type arguments (or come from a placeholder) before the erased check runs
                    do {
                        // Running out of types means every type passed. A type with a non-empty
                        // g() whose l() is not a PlaceholderDescriptor ends the loop instead and
                        // falls through to UNKNOWN.
                        if(!types.hasNext()) {
                            TypeSubstitutorState substitutorState = new TypeSubstitutorState();
                            OverridableMember erased = (OverridableMember)superDescriptor.substitute(new kotlin.reflect.jvm.internal.impl.types.a(substitutorState));
                            // A null substitution result also yields UNKNOWN.
                            if(erased == null) {
                                break;
                            }

                            if(erased instanceof TypedDescriptor) {
                                TypedDescriptor typed = (TypedDescriptor)erased;
                                if(!typed.getTypeParameters().isEmpty()) {
                                    // A copy rebuilt with an empty type parameter list replaces
                                    // the substituted member before the compatibility check.
                                    erased = typed.copyBuilder().withTypeParameters(EmptyList.INSTANCE).build();
                                }
                            }

                            OverridingUtil$OverrideCompatibilityInfo$Result compatibility = OverridingUtils.overridingUtil.getOverrideCompatibilityInfo(erased, subDescriptor, false).result;
                            switch(compatibility) {
                                case OVERRIDABLE:
                                    return ExternalOverridabilityCondition$Result.OVERRIDABLE;
                                default:
                                    break;
                            }
                            break;
                        }

                        type = (nc5)types.next();
                    } while(type.g().isEmpty() || type.l() instanceof PlaceholderDescriptor);
                }
            }
        }

        return ExternalOverridabilityCondition$Result.UNKNOWN;
    }
}

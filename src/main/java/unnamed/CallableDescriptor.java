/*
 * Describes a callable member that can be copied with another descriptor kind, modality and
 * visibility, and exposes its member kind, its original and a replaceable collection of overridden
 * descriptors.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface CallableDescriptor extends EqualityPair, MemberInfo {

    CallableDescriptor copy(ClassDescriptorKind classDescriptorKind, Modality modality, VisibilityKind visibility);

    @Override
    Collection getOverriddenDescriptors();

    CallableMemberDescriptor.Kind getKind();

    CallableDescriptor getOriginal();

    void setOverriddenDescriptors(Collection collection);
}

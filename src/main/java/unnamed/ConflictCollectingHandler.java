/*
 * Strategy used while resolving members of a descriptor scope. Each member passed to collect is
 * run through OverridingUtil.r with a null argument and then appended to the caller's list. Any
 * reported conflict stops resolution with an IllegalStateException naming the owner's containing
 * class and both members.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class ConflictCollectingHandler extends ConflictStrategyBase {
    public final ArrayList<DescriptorEntry> collected;
    public final DescriptorScope owner;

    public ConflictCollectingHandler(ArrayList<DescriptorEntry> collected, DescriptorScope owner) {
        super(6);
        this.collected = collected;
        this.owner = owner;
    }

    @Override
    public final void onConflict(CallableMemberDescriptor callableMemberDescriptor, CallableMemberDescriptor callableMemberDescriptor2) {
        callableMemberDescriptor2.getClass();
        // Conflicts are never tolerated; the message lists the first descriptor, then the second.
        throw new IllegalStateException(("Conflict in scope of " + this.owner.containingClass + ": " + callableMemberDescriptor + " vs " + callableMemberDescriptor2).toString());
    }

    @Override
    public final void collect(CallableMemberDescriptor callableMemberDescriptor) {
        callableMemberDescriptor.getClass();
        // This step runs before the descriptor is added, so the list only receives descriptors
        // that have passed through it.
        OverridingUtil.r(callableMemberDescriptor, null);
        this.collected.add(callableMemberDescriptor);
    }
}

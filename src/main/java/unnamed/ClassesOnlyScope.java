/*
 * Restricts a ScopeLookup to its classifiers. Function, variable and class name sets are forwarded
 * unchanged, while getContributedClassifier and getContributedDescriptors filter what the delegate
 * returns. A single lookup keeps only class descriptors and type aliases. A listing first narrows
 * the requested kinds to classifiers, skipping the delegate entirely when nothing remains, and
 * then keeps only ClassifierWithTypeParameters results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

public final class ClassesOnlyScope extends MemberScopeBase {
    public final ScopeLookup delegate;

    public ClassesOnlyScope(ScopeLookup delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Set<DescriptorName> getFunctionNames() {
        return this.delegate.getFunctionNames();
    }

    @Override
    public final Set<DescriptorName> getVariableNames() {
        return this.delegate.getVariableNames();
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(DescriptorName name, NoLookupLocation location) {
        // The delegate's classifier is passed on only when it is a ClassDescriptor or a
        // TypeAliasDescriptor. A null answer, or any other classifier kind, ends in null.
        ClassifierDescriptor classifier = this.delegate.getContributedClassifier(name, location);
        if (classifier != null) {
            ClassDescriptor classDescriptor = null;
            if (classifier instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) classifier;
            }
            if (classDescriptor != null) {
                return classDescriptor;
            }
            if (classifier instanceof TypeAliasDescriptor) {
                return (TypeAliasDescriptor) classifier;
            }
        }
        return null;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        // restrict the requested kinds to classifiers only
        int mask = DescriptorKindFilter.CLASSIFIERS_MASK & kindFilter.kindMask;
        DescriptorKindFilter classifierFilter;
        // Example: a caller filter whose mask shares no bits with CLASSIFIERS_MASK gives mask 0,
        // so an empty list comes back without asking the delegate.
        if (mask == 0) {
            classifierFilter = null;
        } else {
            // The narrowed filter keeps the caller's excludes, so only the kind mask changes.
            classifierFilter = new DescriptorKindFilter(mask, kindFilter.excludes);
        }
        if (classifierFilter == null) {
            return EmptyList.INSTANCE;
        }
        Iterable<DeclarationDescriptor> iterable = (Iterable) this.delegate.getContributedDescriptors(classifierFilter, nameFilter);
        ArrayList arrayList = new ArrayList<>();
        // Elements that are not ClassifierWithTypeParameters are dropped, and each call returns a
        // fresh list.
        for (Object descriptor : iterable) {
            if (descriptor instanceof ClassifierWithTypeParameters) {
                arrayList.add(descriptor);
            }
        }
        return arrayList;
    }

    @Override
    public final String toString() {
        return "Classes from " + this.delegate;
    }

    @Override
    public final Set<DescriptorName> getClassNames() {
        return this.delegate.getClassNames();
    }
}

/*
 * Scope over the members of one package deserialized from a ProtoBuf$Package. The constructor
 * builds a ScopeContext from two of the proto's tables, then hands the superclass three lists from
 * the proto plus a supplier of class names. Listing descriptors joins the superclass's computed
 * descriptors with every class that each registered class factory reports for this package.
 * Classifier lookups are recorded with the lookup tracker before they are resolved. A class counts
 * as present if it is in the class-name set or any factory can create it. No extra function,
 * property or classifier names are contributed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;

public final class BuiltinPackageMemberScope extends DeserializedScopeBase {
    public final DescriptorRef moduleDescriptor;
    public final FilterContext packageFragment;
    public final String packageName;
    public final ProtoBuf$Package packageProto;

    public BuiltinPackageMemberScope(DescriptorRef module, ProtoBuf$Package packageProto, NameTable nameResolver, ContainerSource containerSource, ComponentSet components, ScopeComponents containerContext, String packageName, Function0 classNames) {
        // Each Objects.requireNonNull throws NullPointerException if the proto returns null, so a
        // malformed proto fails before any field is assigned.
        super(new ScopeContext(containerContext, nameResolver, module, new MultiTypeHolder2(Objects.requireNonNull(packageProto.F())), SharedUtils3.fromTable(Objects.requireNonNull(packageProto.getVersionRequirementTable())), containerSource, components, null, EmptyList.INSTANCE), Objects.requireNonNull(packageProto.C()), Objects.requireNonNull(packageProto.D()), Objects.requireNonNull(packageProto.E()), classNames);
        // These null checks run right after the superclass constructor.
        nameResolver.getClass();
        containerSource.getClass();
        containerContext.getClass();
        this.moduleDescriptor = module;
        this.packageProto = packageProto;
        this.packageName = packageName;
        // The module must be a PackageFragmentDescriptor or this cast throws ClassCastException.
        // Its fqName becomes the package key used for class ids and for factory queries.
        this.packageFragment = ((PackageFragmentDescriptor) module).fqName;
    }

    @Override
    public final Collection contributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        NoLookupLocation location = NoLookupLocation.FROM_BUILTINS;
        List descriptors = computeDescriptors(kindFilter, nameFilter);
        Iterable factories = ((ScopeComponents) context.components).classFactories;
        ArrayList extra = new ArrayList<>();
        // Collects the classes reported by each factory into extra, in factory iteration order.
        for (ClassFactory factory : (Iterable<ClassFactory>) factories) {
            CollectionUtils.addAll(extra, (Iterable) factory.allClasses(this.packageFragment));
        }
        return CollectionsKt.b0(descriptors, extra);
    }

    @Override
    public final ClassifierRef contributedClassifier(UrlPath udt, NoLookupLocation location) {
        udt.getClass();
        location.getClass();
        // The lookup is recorded before the superclass resolves the name, so it is tracked even
        // when no classifier is found.
        AppHelpers.recordLookup(((ScopeComponents) context.components).lookupTracker, location, this.moduleDescriptor, udt);
        return super.contributedClassifier(udt, location);
    }

    @Override
    public final void addExtraDescriptors(ArrayList arrayList, Function1 nameFilter) {
    }

    @Override
    public final Owner classIdFor(UrlPath udt) {
        udt.getClass();
        // A class id pairs this package's fqName with the given simple name.
        return new Owner(this.packageFragment, udt);
    }

    @Override
    public final Set extraFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set extraPropertyNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set extraClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean hasClass(UrlPath name) {
        name.getClass();
        // A name found in the class-name set returns true without asking any factory.
        if (!classNames().contains(name)) {
            Iterable factories = ((ScopeComponents) context.components).classFactories;
            Iterator it = factories.iterator();
            // Stops at the first factory that can create the name. The result is false only when
            // none can, including when there are no factories at all.
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (!((ClassFactory) it.next()).canCreate(this.packageFragment, name));
            return true;
        }
        return true;
    }

    @Override
    public final String toString() {
        return this.packageName;
    }
}

/*
 * Member scope for a Java class inside Kotlin reflection, built on a lazy descriptor base class.
 * Function and property names come from the base class's indexed members, the containing source
 * class or supertypes, synthetic generators, and the values, valueOf and entries members for
 * enums. Name lookups gather candidates and pass them through resolveOverrides with the shared
 * reporter and overriding rules. Classifier lookup returns null and classifier names are empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class StaticMemberScope extends kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.c {
    public static final int DEFAULT_FLAGS;
    public final ReflectClassInfo jClass;
    public final OwnerClassDescriptor ownerClass;

    static {
        DEFAULT_FLAGS = 0;
    }

    public StaticMemberScope(ScreenState screenState, ReflectClassInfo jClass, OwnerClassDescriptor ownerClass) {
        super(screenState, null);
        jClass.getClass();
        this.jClass = jClass;
        this.ownerClass = ownerClass;
    }

    /**
     * A member that is not a fake override is returned unchanged. For a fake override, each
     * overridden member is resolved recursively, and the resulting list is reduced to one element
     * by the CollectionsKt helpers.
     */
    public static ClassifierId resolveFakeOverride(ClassifierId classifier) {
        CallableMemberDescriptor.Kind kind = classifier.getKind();
        kind.getClass();
        if (kind != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
            return classifier;
        }
        Collection collection = classifier.getOverridden();
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        // The list is presized from the overridden collection, or 10 when its size is unknown.
        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (ClassifierId overridden : (Iterable<ClassifierId>) iterable) {
            overridden.getClass();
            list.add(resolveFakeOverride(overridden));
        }
        return (ClassifierId) CollectionsKt.f0(CollectionsKt.r0(CollectionsKt.t0(list)));
    }

    @Override
    public final ClassifierDescriptorRef e(ModuleSource source, NoLookupLocation location) {
        source.getClass();
        location.getClass();
        return null;
    }

    @Override
    public final Set<ModuleSource> h(KindFilter kindFilter, Function1<? super ModuleSource, Boolean> function) {
        kindFilter.getClass();
        return EmptySet.a;
    }

    @Override
    public final Set i(KindFilter kindFilter, NamePredicate nameFilter) {
        kindFilter.getClass();
        Set set = CollectionsKt.t0((Iterable) this.e.invoke().a());
        OwnerClassDescriptor owner = this.ownerClass;
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b containing = CookingHelpers.findContainingSourceClass(owner);
        Set<ModuleSource> containingNames;
        if (containing == null) {
            containingNames = null;
        } else {
            containingNames = containing.a();
        }
        // A missing containing class adds nothing instead of failing.
        set.addAll((Collection) (containingNames == null ? EmptySet.a : containingNames));
        if (this.jClass.isEnum()) {
            set.addAll(ListFactory.listOf(new ModuleSource[]{EnumMemberNames.VALUES, EnumMemberNames.VALUE_OF}));
        }
        ScreenState context = this.b_3;
        set.addAll(context.repository.syntheticParts.collectFunctionNames(owner, context));
        return set;
    }

    @Override
    public final void j(ModuleSource source, ArrayList list) {
        source.getClass();
        ScreenState context = this.b_3;
        context.repository.syntheticParts.generateFunctions(this.ownerClass, source, list, context);
    }

    @Override
    public final MemberIndex k() {
        return new ClassMemberIndex(this.jClass, SwitchFunction.INSTANCE);
    }

    @Override
    public final void m(LinkedHashSet set, ModuleSource source) {
        source.getClass();
        OwnerClassDescriptor owner = this.ownerClass;
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b containing = CookingHelpers.findContainingSourceClass(owner);
        // Without a containing source class there are no candidates, so only the enum additions
        // can apply.
        Collection collection = (Collection) (containing == null ? EmptySet.a : CollectionsKt.u0((Iterable) containing.d(source, NoLookupLocation.WHEN_GET_SUPER_MEMBERS)));
        ComponentContainer componentContainer = this.b_3.repository;
        ResolveReporter memberContext = componentContainer.reporter;
        OverridingUtil overridingUtil = componentContainer.typeChecker.getOverridingUtil();
        set.addAll(ClipboardUtils.resolveOverrides(source, collection, set, this.ownerClass, memberContext, overridingUtil));
        if (this.jClass.isEnum()) {
            // A name can equal at most one of VALUES and VALUE_OF, so returning here skips the
            // second check.
            if (source.equals(EnumMemberNames.VALUES)) {
                set.add(EnumMembers.createValuesMethod(owner));
                return;
            }
            if (source.equals(EnumMemberNames.VALUE_OF)) {
                set.add(EnumMembers.createValueOfMethod(owner));
            }
        }
    }

    @Override
    public final void n(ModuleSource source, ArrayList list) {
        source.getClass();
        LinkedHashSet set = new LinkedHashSet();
        NameMatcher sourceFilter = new NameMatcher(source);
        OwnerClassDescriptor owner = this.ownerClass;
        // The walk starts at owner and follows Utils.SUPERTYPES; the collector adds members whose
        // names match source to set.
        DfsUtils.dfs(kotlin.collections.a.b(owner), Utils.SUPERTYPES, new SupertypeNameCollector(owner, set, sourceFilter));
        boolean empty = list.isEmpty();
        ScreenState context = this.b_3;
        if (!empty) {
            ComponentContainer componentContainer = context.repository;
            ResolveReporter memberContext = componentContainer.reporter;
            OverridingUtil overridingUtil = componentContainer.typeChecker.getOverridingUtil();
            list.addAll(ClipboardUtils.resolveOverrides(source, set, list, this.ownerClass, memberContext, overridingUtil));
        } else {
            // group candidates by the declaration they ultimately override
            LinkedHashMap map = new LinkedHashMap();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object element;
                Object item = element = iterator.next();
                // Candidates that resolveFakeOverride maps to the same declaration share a group.
                // LinkedHashMap keeps the groups in first-seen order.
                ClassifierId key = resolveFakeOverride((ClassifierId) element);
                Object group = map.get(key);
                if (group == null) {
                    group = new ArrayList();
                    map.put(key, group);
                }
                ((List) group).add(item);
            }
            // Results are buffered and added after the loop, so each group is resolved against
            // list as it stood before any group's output was added.
            ArrayList resolved = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Collection value = (Collection) entry.getValue();
                ComponentContainer componentContainer = context.repository;
                ResolveReporter memberContext = componentContainer.reporter;
                OverridingUtil overridingUtil = componentContainer.typeChecker.getOverridingUtil();
                CollectionAppender.appendAllFrom(resolved, ClipboardUtils.resolveOverrides(source, value, list, this.ownerClass, memberContext, overridingUtil));
            }
            list.addAll(resolved);
        }
        // Enums also get the entries property for ENTRIES. createEntriesProperty may return null,
        // and then nothing is added.
        if (this.jClass.isEnum() && source.equals(EnumMemberNames.ENTRIES)) {
            SyntheticProperty property = EnumMembers.createEntriesProperty(owner);
            if (property != null) {
                list.add(property);
            }
        }
    }

    @Override
    public final Set o(KindFilter kindFilter) {
        kindFilter.getClass();
        LinkedHashSet set = CollectionsKt.t0((Iterable) this.e.invoke().c());
        NamePredicate nameFilter = NamePredicate.DEFAULT;
        OwnerClassDescriptor owner = this.ownerClass;
        DfsUtils.dfs(kotlin.collections.a.b(owner), Utils.SUPERTYPES, new SupertypeNameCollector(owner, set, nameFilter));
        if (this.jClass.isEnum()) {
            set.add(EnumMemberNames.ENTRIES);
        }
        return set;
    }

    @Override
    public final DeclarationOwner q() {
        return this.ownerClass;
    }
}

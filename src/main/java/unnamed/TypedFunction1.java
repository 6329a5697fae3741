/*
 * Function1 whose behaviour is picked by kind. Kind 0 reads the list element at the given index
 * and returns null. Kind 1 takes a member name and gathers candidate members from a lazy Java
 * scope. It collapses members that share a signature key to the most specific ones, hands the set
 * to the scope, and returns the enhanced result. Any other kind passes the DescriptorUtilsKt.f
 * result for the held class, when non-null, to the refiner's b and returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class TypedFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public TypedFunction1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps only classRef and always gives kind 2, the default branch of invoke.
     */
    public TypedFunction1(ClassRef classRef, ScopeStorage scopeStorage, ScopeOwner scopeOwner, ScopeOptions scopeOptions) {
        this.kind = 2;
        this.target = classRef;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                ((List) target).get(index);
                return null;
            }
            case 1: {
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b scope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b) target;
                MemberName name = (MemberName) obj;
                // Copying into a LinkedHashSet keeps the candidates' order and drops duplicates
                // before grouping.
                LinkedHashSet members = new LinkedHashSet<>((Collection) ((LockBasedStorageManager.k) scope.f).invoke(name));
                // group the members by their signature key
                LinkedHashMap groups = new LinkedHashMap<>();
                Iterator iterator = members.iterator();
                while (iterator.hasNext()) {
                    Object member = iterator.next();
                    String key = SignatureKeys.computeKey((kotlin.reflect.jvm.internal.impl.descriptors.g) member, 2);
                    Object bucket = groups.get(key);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        groups.put(key, bucket);
                    }
                    ((List) bucket).add(member);
                }
                // replace each ambiguous group by its selected members
                for (List group : (Collection<List>) groups.values()) {
                    // Groups of one are kept as they are. For members a, b, c where a and c share
                    // a key, the group [a, c] is removed and the selection, say [c], is appended,
                    // leaving b then c.
                    if (group.size() != 1) {
                        Collection selected = OverloadFilters.selectMostSpecific(group, MemberSelectors.DEFAULT);
                        members.removeAll(group);
                        members.addAll(selected);
                    }
                }
                // scope.m receives the filtered set together with the name before enhancement.
                scope.m(members, name);
                LazyResolverContext context = scope.b_3;
                // Enhancement runs on the set as scope.m left it, and the result passes through
                // CollectionsKt.r0 before being returned.
                return CollectionsKt.r0(context.components.enhancer.enhance(context, members));
            }
            default: {
                ClassRef classRef = (ClassRef) target;
                kotlin.reflect.jvm.internal.impl.types.checker.c refiner = (kotlin.reflect.jvm.internal.impl.types.checker.c) obj;
                ClassifierRef superClass = DescriptorUtilsKt.f(classRef);
                if (superClass != null) {
                    refiner.b(superClass);
                }
                return null;
            }
        }
    }
}

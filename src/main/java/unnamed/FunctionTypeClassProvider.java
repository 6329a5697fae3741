/*
 * Builds class descriptors on demand for function types in a package. shouldCreateClass accepts
 * names checked against Function, KFunction, SuspendFunction and KSuspendFunction and recognised
 * by the default matcher. createClass resolves the kind and arity of a top-level name, gathers the
 * package's BuiltInsFragment entries, and returns a FunctionClassDescriptor for this module. No
 * class names are listed up front.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class FunctionTypeClassProvider implements ClassFactory {
    public final ModuleRef module;
    public final OperationInput packageFragments;

    public FunctionTypeClassProvider(ModuleRef moduleRef, OperationInputImpl input) {
        input.getClass();
        this.module = moduleRef;
        this.packageFragments = input;
    }

    @Override
    public final ClassRef createClass(Owner owner) {
        owner.getClass();
        // Nested and local names never produce a class; null is returned.
        if (!owner.isNested && !owner.isLocal()) {
            String a = owner.relativeName.fqName.value;
            if (StringsKt.z(a, "Function", false)) {
                FilterContext packageName = owner.packageName;
                // Without a matcher result, null is returned; the match supplies the kind and
                // arity for the descriptor.
                FunctionKindMatch match = UrlMatcher.DEFAULT_MATCHER.findMatch(packageName, a);
                if (match != null) {
                    FunctionKind kind = match.kind;
                    int arity = match.arity;
                    PackageView packageView = this.packageFragments.getPackage(packageName);
                    // Only BuiltInsFragment entries of the package's fragment list are kept; the
                    // descriptor is built on one of them.
                    Iterable iterable = (List) ViewOffsetHelper.invokeBlock(packageView.fragmentsRef, PackageProperties.PROPERTIES[0]);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (obj instanceof BuiltInsFragment) {
                            arrayList.add(obj);
                        }
                    }
                    // nothing is ever collected here, so the list stays empty
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : arrayList) {
                    }
                    if (CollectionsKt.firstOrNull(arrayList2) == null) {
                        BuiltInsFragment fragment = (BuiltInsFragment) CollectionsKt.K(arrayList);
                        return new FunctionClassDescriptor(this.module, fragment, kind, arity);
                    }
                    ViewBindingErrors.raise();
                }
            }
        }
        return null;
    }

    @Override
    public final Collection getClassNames(FilterContext filterContext) {
        filterContext.getClass();
        // Returns an empty set for every package, so classes only appear when requested by name.
        return EmptySet.a;
    }

    @Override
    public final boolean shouldCreateClass(FilterContext filterContext, UrlPath urlPath) {
        filterContext.getClass();
        urlPath.getClass();
        String b = urlPath.asString();
        b.getClass();
        // The matcher is consulted only after the name check passes, and both must succeed.
        return (kotlin.text.c.r(b, "Function", false) || kotlin.text.c.r(b, "KFunction", false) || kotlin.text.c.r(b, "SuspendFunction", false) || kotlin.text.c.r(b, "KSuspendFunction", false)) && UrlMatcher.DEFAULT_MATCHER.findMatch(filterContext, b) != null;
    }
}

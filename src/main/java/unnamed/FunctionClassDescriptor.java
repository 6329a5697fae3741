/*
 * Builds the descriptor of an abstract function interface whose name comes from the function kind
 * and the arity. The constructor fixes the type parameter list once: one in-variant parameter per
 * argument, followed by one out-variant result parameter. Class queries get constant answers: an
 * abstract interface with no annotations, a null constructor and false for each boolean flag. The
 * type constructor and member scope are separate objects, each created with a reference back to
 * this descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Synthesized descriptor of a function type declaration: type parameters P1..Pn for the
 * arguments and R for the result.
 */
public final class FunctionClassDescriptor extends ClassDescriptorSkeleton {
    /**
     * Class ids for the Function name in the kotlin package and the KFunction name in
     * kotlin.reflect, shared by all instances.
     */
    public static final Owner functionClassId = new Owner(BuiltinPackages.KOTLIN, UrlPath.identifier("Function"));
    public static final Owner kFunctionClassId = new Owner(BuiltinPackages.KOTLIN_REFLECT, UrlPath.identifier("KFunction"));
    public final StorageProvider storageManager;
    public final ContainingPackage containingDeclaration;
    public final FunctionKindSpec functionKind;
    public final int arity;
    public final FunctionClassTypeConstructor typeConstructor;
    public final FunctionMemberScope memberScope;
    public final List declaredParameters;

    public FunctionClassDescriptor(StorageProvider storageManager, BuiltInsPackage containingDeclaration,
            FunctionKindSpec functionKind, int arity) {
        // The class name comes from functionKind for this arity before any field is assigned.
        super(storageManager, functionKind.numberedClassName(arity));
        // A null containing declaration fails here with a NullPointerException.
        containingDeclaration.getClass();
        this.storageManager = storageManager;
        this.containingDeclaration = containingDeclaration;
        this.functionKind = functionKind;
        this.arity = arity;
        // The type constructor and member scope both receive this descriptor before
        // declaredParameters is set.
        this.typeConstructor = new FunctionClassTypeConstructor(this);
        this.memberScope = new FunctionMemberScope(storageManager, this);
        ArrayList arrayList = new ArrayList<>();
        // The range runs from 1 to arity; for arity 0 it is empty and only R is added.
        kotlin.ranges.a range = new IntRange(1, arity, 1);
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((ProgressionIterator) iterator).hasNext) {
            int value = ((IntIteratorBase) iterator).nextInt();
            // Each parameter's index is the list size at the moment it is created, so indices run
            // from 0 without gaps: for arity 2, P1 gets 0, P2 gets 1 and R gets 2.
            arrayList.add(TypeParameters.createWithDefaultBound(this, Variance.IN_VARIANCE, UrlPath.identifier("P" + value),
                    arrayList.size(), this.storageManager));
            list.add(Unit.INSTANCE);
        }
        // R is added last, with index equal to arity.
        arrayList.add(TypeParameters.createWithDefaultBound(this, Variance.OUT_VARIANCE, UrlPath.identifier("R"),
                arrayList.size(), this.storageManager));
        this.declaredParameters = CollectionsKt.r0(arrayList);
        KindCompanion functionKindCompanion = FunctionClassKind.a_2;
        FunctionKindSpec functionKindCopy = this.functionKind;
        functionKindCompanion.getClass();
        functionKindCopy.getClass();
        if (!functionKindCopy.equals(PlainFunctionKind.INSTANCE) && !functionKindCopy.equals(SuspendFunctionKind.INSTANCE)
                && !functionKindCopy.equals(ReflectFunctionKind.INSTANCE)) {
            functionKindCopy.equals(ReflectSuspendFunctionKind.INSTANCE);
        }
    }

    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean A2() {
        return false;
    }

    public final FunctionKindSpec getFunctionKind() {
        return this.functionKind;
    }

    /**
     * Returns the same type constructor instance on every call.
     */
    @Override
    public final TypeConstructorSpec C() {
        return this.typeConstructor;
    }

    @Override
    public final List C2() {
        return this.declaredParameters;
    }

    @Override
    public final boolean G() {
        return false;
    }

    @Override
    public final boolean I0() {
        return false;
    }

    @Override
    public final DeclarationSpec K_2() {
        return this.containingDeclaration;
    }

    @Override
    public final Collection b() {
        return EmptyList.a;
    }

    /**
     * Function interfaces are reported as abstract, matching the INTERFACE kind returned below.
     */
    @Override
    public final Modality c0() {
        return Modality.ABSTRACT;
    }

    @Override
    public final ClassKind e() {
        return ClassKind.INTERFACE;
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return EmptyAnnotationSet.INSTANCE;
    }

    @Override
    public final VisibilitySpec getVisibility() {
        VisibilitySpec visibility = VisibilityValues.DEFAULT;
        visibility.getClass();
        return visibility;
    }

    /**
     * Returns EmptyScope, unlike m, which returns the member scope built in the constructor.
     */
    @Override
    public final MemberScopeSpec i() {
        return EmptyScope.INSTANCE;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    /**
     * The type refiner is ignored, and the scope created in the constructor is returned.
     */
    @Override
    public final MemberScopeSpec m(TypeRefiner kotlinTypeRefiner) {
        return this.memberScope;
    }

    @Override
    public final ConstructorSpec n() {
        return null;
    }

    @Override
    public final InlineRepresentation o() {
        return null;
    }

    @Override
    public final boolean p() {
        return false;
    }

    @Override
    public final boolean r() {
        return false;
    }

    /**
     * Prints the descriptor as its name string.
     */
    @Override
    public final String toString() {
        String name = this.getName().asString();
        name.getClass();
        return name;
    }

    @Override
    public final boolean u() {
        return false;
    }

    @Override
    public final boolean v() {
        return false;
    }

    /**
     * There is no source element; NONE is returned.
     */
    @Override
    public final SourceElementSpec x() {
        return SourceElementSpec.NONE;
    }
}

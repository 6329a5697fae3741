/*
 * Class descriptor used for an unresolved class: it is open, has class kind and an empty list, and
 * its single constructor returns an error type backed by an error scope. The constructor
 * descriptor and that scope are built first, because setup takes both, with the constructor also
 * as a singleton set. Substitution returns the same instance. Type refinement instead yields a
 * fresh error scope that records the refined type source.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorClassModel extends BasicClassModel {
    public ErrorClassModel(ModuleSource moduleSource) {
        super(ErrorFactory.defaultType, moduleSource, Modality.OPEN, ClassKind.CLASS, EmptyList.INSTANCE, LockBasedStorageManager.e);
        CallableMemberDescriptor.Kind kind = CallableMemberDescriptor.Kind.DECLARATION;
        AnnotationList annotationList = AnnotationList.Companion.EMPTY;
        SourceInfo.Empty emptySource = SourceInfo.EMPTY;
        // The constructor has no annotations, no source and declaration kind.
        ConstructorModel constructor = new ConstructorModel(this, null, annotationList, true, kind, emptySource);
        // The constructor has no value parameters and default visibility.
        constructor.initialize(EmptyList.INSTANCE, VisibilityValues.DEFAULT);
        ErrorScopeKind errorScopeKind = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        String str = constructor.getName().identifier;
        str.getClass();
        // The error scope is keyed by the constructor's name plus an empty second argument.
        ErrorScopeModel errorScope = ErrorFactory.createErrorScope(errorScopeKind, new String[]{str, ""});
        ErrorTypeKind errorTypeKind = ErrorTypeKind.ERROR_CLASS;
        // The return type is an error type of kind ERROR_CLASS with no arguments, not nullable,
        // and the same scope.
        constructor.returnType = new ErrorTypeModel(ErrorFactory.createErrorConstructor(errorTypeKind), errorScope, errorTypeKind, EmptyList.INSTANCE, false, new String[0]);
        setup(errorScope, SetHelpers.singleton(constructor), constructor);
    }

    @Override
    public final ScopeLookup refineType(TypeSource typeSource, kotlin.reflect.jvm.internal.impl.types.checker.c refiner) {
        refiner.getClass();
        ErrorScopeKind errorScopeKind = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        String str = getName().identifier;
        str.getClass();
        // Unlike the constructor's scope, the second argument here is the type source's text, so
        // each refinement produces a distinct scope.
        return ErrorFactory.createErrorScope(errorScopeKind, new String[]{str, typeSource.toString()});
    }

    @Override
    public final ScopedProvider substitute(TypeSubstitutor typeSubstitutor) {
        typeSubstitutor.getClass();
        // Any substitutor is ignored and this same descriptor is returned.
        return this;
    }

    @Override
    public final ClassifierModel substituteClass(TypeSubstitutor typeSubstitutor) {
        typeSubstitutor.getClass();
        return this;
    }

    @Override
    public final String toString() {
        // Renders as the class name string.
        String name = getName().asString();
        name.getClass();
        return name;
    }
}

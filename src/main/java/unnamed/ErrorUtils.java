/*
 * Factory for error placeholders in a type model. It creates error scopes, constructors and types,
 * each tagged with a kind and debug strings, and holds shared instances built once at class load.
 * createErrorType builds a constructor from the kind and parameters. It then wraps that
 * constructor in an ErrorType whose member scope is an ERROR_TYPE_SCOPE labelled with the
 * constructor's text. isErrorType recognises the error descriptors.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScope;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public final class ErrorUtils {
    public static final ErrorModule defaultType;
    public static final ErrorClassDescriptor errorClass;
    public static final ErrorType cyclicSupertypesType;
    public static final ErrorType errorPropertyType;
    public static final Set<PropertyDescriptor> errorTypeAnnotations;
    public static final ErrorUtils INSTANCE;

    static {
        ErrorUtils errorUtils = new ErrorUtils();
        INSTANCE = errorUtils;
        defaultType = ErrorModule.INSTANCE;
        // The shared error class is named by formatting the ERROR_CLASS debug text with the
        // argument unknown class.
        errorClass = new ErrorClassDescriptor(
                ModuleSource.fromMessage(
                        String.format(ErrorEntity.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{
                                "unknown class"}, 1)))
        );
        // Shared error types with no format parameters, built once and reused.
        cyclicSupertypesType = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES, new String[0]);
        errorPropertyType = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE, new String[0]);
        errorTypeAnnotations = SetUtils.singletonSet(new DelegatingPropertyDescriptor());
    }

    public static final ErrorScope createErrorScope(
            ErrorScopeKind errorScopeKind, boolean printDebugInfo, String... messages) {
        // A set printDebugInfo gives an ErrorScopeWithCopy, otherwise a plain ErrorScope. Either
        // way the scope gets its own copy of messages, so later writes to the caller's array do
        // not reach it.
        return printDebugInfo ? new ErrorScopeWithCopy(errorScopeKind, Arrays.copyOf(Arrays.copyOf(messages, messages.length), messages.length)) : new ErrorScope(errorScopeKind, Arrays.copyOf(messages, messages.length));
    }

    /**
     * Always takes the plain ErrorScope branch.
     */
    public static final ErrorScope createErrorScopeNoCopy(ErrorScopeKind errorScopeKind, String... messages) {
        return createErrorScope(
                errorScopeKind, false, Arrays.copyOf(messages, messages.length));
    }

    /**
     * Error types made here carry an empty argument list. The same parameters fill the constructor
     * and also become the debug message.
     */
    public static final ErrorType createErrorType(ErrorTypeKind kind, String... formatParameters) {
        List emptyList = EmptyList.INSTANCE;
        return createErrorTypeWithArguments(
                kind, emptyList, createErrorConstructor(kind, Arrays.copyOf(Arrays.copyOf(formatParameters, formatParameters.length), formatParameters.length)), Arrays.copyOf(Arrays.copyOf(formatParameters, formatParameters.length), formatParameters.length)
        );
    }

    public static ErrorConstructor createErrorConstructor(
            ErrorTypeKind errorTypeKind, String... arguments) {
        return new ErrorConstructor(
                errorTypeKind, Arrays.copyOf(arguments, arguments.length));
    }

    public static ErrorType createErrorTypeWithArguments(
            ErrorTypeKind errorTypeKind,
            List list,
            TypeConstructor typeConstructor,
            String... debugMessage) {
        // Each error type gets its own ERROR_TYPE_SCOPE whose single message is the constructor's
        // toString text.
        return new ErrorType(
                typeConstructor, createErrorScopeNoCopy(
                        ErrorScopeKind.ERROR_TYPE_SCOPE, typeConstructor.toString()), errorTypeKind, list, false, Arrays.copyOf(debugMessage, debugMessage.length)
        );
    }

    public static final boolean isErrorType(TypeElement descriptor) {
        // Returns false for null. Otherwise it returns true when the descriptor or its original is
        // an ErrorClassDescriptor, or when it is the shared ErrorModule instance itself.
        return descriptor != null && ((descriptor instanceof ErrorClassDescriptor) || (descriptor.getOriginal() instanceof ErrorClassDescriptor) || descriptor == ErrorUtils.defaultType);
    }
}

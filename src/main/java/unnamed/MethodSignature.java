/*
 * Immutable record of a class name, a method name and parameter types; the varargs array is stored
 * as given, without copying.
 */
package unnamed;

public final class MethodSignature {
    public final String className;
    public final String methodName;
    public final Class<?>[] parameterTypes;

    public MethodSignature(String className, String methodName, Class<?>... parameterTypes) {
        this.className = className;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }
}

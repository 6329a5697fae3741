/*
 * Immutable error value holding a type name and a message, compared and hashed on both fields,
 * with hash = 31 × typeName's hash + message's hash. Both fields must be non-null, since equals
 * and hashCode call methods on them and throw NullPointerException otherwise.
 */
package unnamed;

public final class ApiError {

    public final String typeName;

    public final String message;

    public ApiError(final String typeName, final String message) {
        this.typeName = typeName;
        this.message = message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiError)) return false;

        final ApiError apiError;
        apiError = (ApiError) o;
        return typeName.equals(apiError.typeName) && message.equals(apiError.message);
    }

    @Override
    public int hashCode() {
        int result;
        result = typeName.hashCode();
        result = 31 * result + message.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Error(__typename=" + typeName + ", message=" + message + ")";
    }
}

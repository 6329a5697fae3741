/*
 * Gives read-only access to a result as a state flow and lets a caller report an error message.
 */
package unnamed;

public interface ResultHolder {
    ReadOnlyStateFlow getResult();

    void setError(String str);
}

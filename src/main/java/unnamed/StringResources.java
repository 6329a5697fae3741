/*
 * Looks up strings by integer resource id, either plain or formatted with arguments.
 */
package unnamed;

public interface StringResources {
    String getString(int i);

    String format(int i, Object... objArr);
}

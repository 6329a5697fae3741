/*
 * Reports whether the item identified by an int hash code is supported.
 */
package unnamed;

public interface SupportChecker {
    boolean isSupported(int hashCode);
}

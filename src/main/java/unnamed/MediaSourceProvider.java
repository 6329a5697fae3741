/*
 * Supplies a ReleaseGuard through its single getSource method.
 */
package unnamed;

public interface MediaSourceProvider {
    ReleaseGuard getSource();
}

/*
 * Supplies the current session entry through a single accessor.
 */
package unnamed;

public interface ConfigProvider {
    SessionData.Entry getSession();
}

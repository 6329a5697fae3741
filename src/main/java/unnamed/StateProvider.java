/*
 * Supplies a database connection as the current state.
 */
package unnamed;

public interface StateProvider {
    DatabaseConnection getState();
}

/*
 * Creates an instance from the given app context provider.
 */
package unnamed;

public interface InstanceFactory {
  CreatedInstance create(AppContextProvider appContextProvider);
}

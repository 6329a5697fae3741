/*
 * Supplier interface: each get() call returns a ProvidedTask.
 */
package unnamed;

public interface TaskProvider {
   ProvidedTask get();
}

/*
 * Declares one method that takes an extension whose type is Registrable of itself.
 */
package unnamed;

public interface Registrar {
  <T extends Registrable<T>> void register(T extension);
}

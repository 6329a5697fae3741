/*
 * An interface for objects that expose a ViewModelOwner through state().
 */
package unnamed;

public interface StateHolder4 {
    ViewModelOwner state();
}

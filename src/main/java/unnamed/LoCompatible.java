/*
 * Adds no members of its own; it only extends ViewModelOwner.
 */
package unnamed;

public interface LoCompatible extends ViewModelOwner {
}

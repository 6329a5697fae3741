/*
 * Marker subtype of ViewModelOwner that declares no members of its own.
 */
package unnamed;

public interface ExtendedCallback extends ViewModelOwner {}

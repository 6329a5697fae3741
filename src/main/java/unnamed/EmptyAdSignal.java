/*
 * Implements AdSignal with no fields or methods of its own.
 */
package unnamed;

public final class EmptyAdSignal implements AdSignal {
}

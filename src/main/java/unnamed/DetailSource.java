/*
 * Combines ViewModelOwner and DigEventSink into a single type and adds no members of its own.
 */
package unnamed;

public interface DetailSource extends ViewModelOwner, DigEventSink {
}

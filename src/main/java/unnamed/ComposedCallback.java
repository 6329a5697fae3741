/*
 * Joins ViewModelOwner and DigEventSink into one type without adding members.
 */
package unnamed;

public interface ComposedCallback extends ViewModelOwner, DigEventSink {
}

/*
 * Tests whether an event is accepted, and produces a value.
 */
package unnamed;

public interface ValueSource {
  boolean accepts(Object event);

  Object produce();

}

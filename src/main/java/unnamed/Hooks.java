/*
 * Callback with a required run and defaults that do nothing or return zero.
 */
package unnamed;

public interface Hooks {
    void run();

    default int priority() { return 0; }
    default void configure(Configuration config) { }
    default long offsetOf(int i) { return 0L; }
    default void onUpdate(long start, int end) { }
}

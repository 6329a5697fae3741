/*
 * Interface for a long-valued source that can be updated, read, stepped and gated.
 */
package unnamed;

public interface ValueSource {
    void update(long value);

    long currentValue();

    long nextValue();

    boolean accept(SourceInput input);

    boolean isActive();
}

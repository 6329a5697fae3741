/*
 * Holds an enabled flag and a count, which clone copies field by field.
 */
package unnamed;

public final class CopyableOptions implements Cloneable {
    public boolean enabled;
    public int count;

    @Override
    public final CopyableOptions clone() {
        try {
            return (CopyableOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not expected, since the class implements Cloneable.
            throw new AssertionError(e.getMessage(), e);
        }
    }
}

/*
 * A gate whose isAllowed check passes every time.
 */
package unnamed;

public final class AlwaysTrueCondition implements Gate {
    @Override
    public final boolean isAllowed() {
        return true;
    }
}

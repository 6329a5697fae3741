/*
 * Value-style event that carries only whether the user is logged in; equality, hash code and text
 * form all depend on that one flag.
 */
package unnamed;

public final class LireFlowExitEvent extends FlowEvent {
    public final boolean isLoggedIn;

    public LireFlowExitEvent(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LireFlowExitEvent)) {
            return false;
        }

        LireFlowExitEvent that = (LireFlowExitEvent) other;

        if (this.isLoggedIn != that.isLoggedIn) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which stays consistent with
        // equals.
        return Boolean.hashCode(this.isLoggedIn);
    }

    @Override
    public final String toString() {
        return HashUtils.format("OnLIREFlowExitEvent(isLoggedIn=", ")", this.isLoggedIn);
    }
}

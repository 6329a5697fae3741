/*
 * Immutable value holding two user flags, with equality, hashing and text all based on both
 * fields.
 */
package unnamed;

public final class UserUiState {
    public final boolean isRegisteredUser;
    public final boolean isReporter;

    public UserUiState(boolean isRegisteredUser, boolean isReporter) {
        this.isRegisteredUser = isRegisteredUser;
        this.isReporter = isReporter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserUiState)) {
            return false;
        }
        UserUiState otherState = (UserUiState) other;
        // Fields are compared one at a time, returning false at the first difference.
        if (this.isRegisteredUser != otherState.isRegisteredUser) {
            return false;
        }
        if (this.isReporter != otherState.isReporter) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(isRegisteredUser);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398.
        return (hash * 31) + Boolean.hashCode(isReporter);
    }

    @Override
    public String toString() {
        return "UserUIState(isRegisteredUser=" + isRegisteredUser + ", isReporter=" + isReporter + ")";
    }
}

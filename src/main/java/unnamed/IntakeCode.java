/*
 * A value type wrapping an int code, with equality and hashing based on that code alone.
 */
package unnamed;

public final class IntakeCode extends ParcelAndJsonUtils {
    public final int code;

    public IntakeCode(int code) {
        super();
        this.code = code;
    }

    @Override
    public String toString() {
        // Example: code 42 prints as intake-code-42.
        return "intake-code-" + this.code;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        // The same reference is equal at once; otherwise only another IntakeCode with the same
        // code matches, so null and other types give false.
        if (this != other) {
            if (other instanceof IntakeCode) {
                IntakeCode that = (IntakeCode) other;
                if (this.code == that.code) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }
}

/*
 * Checks a pair of line limits: both must be positive, and minLines may not exceed maxLines. Each
 * broken rule is reported through Preconditions.fail with a message that names both values.
 */
package unnamed;

public final class LineLimitsKt {
    public static final void validateMinMaxLines(int minLines, int maxLines) {
        int valid = 1;
        if (minLines <= 0 || maxLines <= 0) {
            valid = 0;
        }
        if (valid == 0) {
            Preconditions.fail("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        // For example, (3, 2) passes the positivity check and fails here, while (1, 1) passes
        // both.
        if (minLines <= maxLines) {
            valid = 1;
        } else {
            valid = 0;
        }
        if (valid == 0) {
            Preconditions.fail("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}

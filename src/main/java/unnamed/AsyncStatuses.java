/*
 * Represents an asynchronous operation's status as Success, Failure with its Throwable cause, or
 * InProgress, each printing a fixed label through toString.
 */
package unnamed;

public interface AsyncStatuses {
    abstract class AsyncStatus {
        public static final class Success extends AsyncStatus {
            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }
        public static final class Failure extends AsyncStatus {
            public final Throwable cause;

            public Failure(Throwable cause) {
                this.cause = cause;
            }
            @Override
            public final String toString() {
                return "FAILURE (" + this.cause.getMessage() + ")";
            }
        }
        public static final class InProgress extends AsyncStatus {
            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }
    }

    /**
     * Interface fields are implicitly public static final, so every caller shares these two
     * instances; Failure has none since each one holds its own cause.
     */
    AsyncStatus.Success success = new AsyncStatus.Success();
    AsyncStatus.InProgress inProgress = new AsyncStatus.InProgress();
}

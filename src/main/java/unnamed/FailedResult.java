/*
 * Request result holding a status and a required failure cause.
 */
package unnamed;

public final class FailedResult extends RequestResult {

    public final Throwable cause;

    public FailedResult(int status, Throwable cause) {
        super(status);

        // Throws on a null cause.
        cause.getClass();
        this.cause = cause;
    }
}

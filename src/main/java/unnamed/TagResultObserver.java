/*
 * Routes a result callback to a ResultHost. A success is cast to ResultData and delivered with the
 * stored key; a failure is converted by ResultHost.toFailureStatus and delivered.
 */
package unnamed;

import java.util.Objects;

public final class TagResultObserver extends BaseResultObserver {
    public final ResultHost host;
    public final String key;

    @Override
    public final void onFailure(FailureInfo failure) {
        this.host.deliverFailure(ResultHost.toFailureStatus(failure));
    }

    @Override
    public final void onSuccess(Object obj) {
        ResultData resultData = (ResultData) obj;
        this.host.deliverResult(resultData, this.key);
    }

    public TagResultObserver(ResultHost host, String key) {
        super(4);
        this.key = key;
        // A null host fails here with NullPointerException; key is not checked and may be null.
        Objects.requireNonNull(host);
        this.host = host;
    }
}

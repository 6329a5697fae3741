/*
 * Contract for an HTTP call: exposing its request, running it, reporting a failure and cancelling.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall {
    RequestInfo getRequest();

    void execute();

    void onFailure(ActiveCall call, IOException e);

    void cancel();
}

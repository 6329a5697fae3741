/*
 * A callback that receives a result and a request error in one call.
 */
package unnamed;

public interface ResultCallback7 {
    void onResult(Object result, RequestError requestError);
}

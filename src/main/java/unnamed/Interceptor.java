/*
 * Single-method hook that takes an InterceptorChain and produces an HttpResponse, possibly
 * throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface Interceptor {
    HttpResponse intercept(InterceptorChain chain) throws IOException;
}

/*
 * Opens an HTTP or HTTPS connection to a request's URL and follows redirects itself instead of
 * letting the connection do it. fetchWithRedirects reads one timeout from the shared settings and
 * then loops. On each hop it opens a connection and logs the request and response through a
 * ConnectionLogger. It then either resolves the Location header into the next URL or returns the
 * connection. The returned connection is kept in the connection field, which close later
 * disconnects, so close belongs after the caller has finished reading the response.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class HttpRedirectFetcher extends BaseFetcher {
    public ValueProvider7<Integer> attemptCounter;
    public LifecycleOwner2 request;
    public HttpURLConnection connection;

    /**
     * Follows redirects by hand, making at most 20 requests. The first connection whose code is
     * not in the redirect code set is returned and kept for close.
     */
    public final HttpURLConnection fetchWithRedirects(LifecycleOwner2 request) throws IOException {
        // Both fields are replaced on every call, so a reused fetcher only remembers its latest
        // request.
        this.attemptCounter = new TinkKeyHandler(4);
        this.request = request;

        int intValue = this.attemptCounter.getAPIVersion();

        Set redirectCodes = RedirectConstants.redirectCodes;
        ServiceComponent serviceComponent = ServiceContainer.INSTANCE.serviceComponent;

        Flag timeoutFlag = ExperimentFlags.timeoutFlag;
        // The same flag value, read once before the loop, serves as both the connect and the read
        // timeout on every hop.
        int flagValue = (Integer) Settings2.instance.settings.getAtIndex(timeoutFlag);

        URL url = new URL((String) this.request.url);

        int attempt = 0;
        // The pre-increment makes attempt run from 1 to 20, so at most 20 connections are opened;
        // if the 20th still answers with a redirect code, the loop exits to the too-many-redirects
        // error.
        while (++attempt <= 20) {
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(flagValue);
            connection.setReadTimeout(flagValue);

            if (connection instanceof HttpURLConnection) {
                HttpURLConnection httpConnection = (HttpURLConnection) connection;
                ConnectionLogger logger = new ConnectionLogger(0);
                logger.logRequest(httpConnection, null);
                // Automatic following is turned off before getResponseCode sends the request, so
                // redirect responses reach this code and each hop's scheme can be checked.
                httpConnection.setInstanceFollowRedirects(false);
                int responseCode = httpConnection.getResponseCode();
                logger.logResponse(httpConnection, responseCode);

                // Only codes in the loaded redirect code set count as a redirect.
                if (redirectCodes.contains(responseCode)) {
                    String location = httpConnection.getHeaderField("Location");
                    // Each redirect hop is disconnected before the next request or error, so close
                    // only has the final one left.
                    httpConnection.disconnect();
                    if (location != null) {
                        // Relative locations resolve against the current URL: a Location of "/b"
                        // received for a page at path /a/c keeps the scheme and host and gives
                        // path /b, while an absolute location replaces the URL.
                        url = new URL(url, location);
                        String protocol = url.getProtocol();
                        if (protocol != null) {
                            // Only http and https hops are followed; any other scheme is passed to
                            // throwIoException with the scheme named in the message.
                            if (protocol.equals("http") || protocol.equals("https")) {
                                AppLog.info("Redirecting to ".concat(location));
                                continue;
                            } else {
                                ViewPaddingApplier.throwIoException("Unsupported scheme: ".concat(protocol));
                                return null;
                            }
                        } else {
                            ViewPaddingApplier.throwIoException("Protocol is null");
                            return null;
                        }
                    } else {
                        ViewPaddingApplier.throwIoException("Missing Location header in redirect");
                        return null;
                    }
                } else {
                    // Any code outside the redirect set, including errors such as 404, ends the
                    // loop and leaves this connection open for the caller and for close.
                    this.connection = httpConnection;
                    return httpConnection;
                }
            } else {
                // A connection that is not an HttpURLConnection, such as one for a file URL, is
                // reported here before any request is sent.
                ViewPaddingApplier.throwIoException("Invalid protocol.");
                return null;
            }
        }

        ViewPaddingApplier.throwIoException("Too many redirects (20)");
        return null;
    }

    @Override
    public final void close() {
        // Only the last returned connection is tracked; close does nothing if no fetch has
        // returned one yet.
        HttpURLConnection connection = this.connection;
        if (connection != null) {
            connection.disconnect();
        }
    }
}

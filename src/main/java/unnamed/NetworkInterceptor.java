/*
 * This is an HTTP interceptor whose behaviour is chosen by the type code, with target cast to
 * whatever that mode needs. Type 0 lets the request proceed first. When the logger is enabled, it
 * then builds a network-tracker message from the request and response, turns it into JSON with the
 * logger's adapter and passes it to the logger's send function, returning the response. Any other
 * type rebuilds the request with a Cookie header for each stored cookie that is non-empty, then
 * proceeds with that request.
 */
package unnamed;

import android.os.Build;

import com.peltador.android.logging.remote.stream.RemoteStreamLogger;
import com.peltador.android.logging.remote.stream.networktracker.NetworkTrackerRemoteStreamMessage;
import com.peltador.android.logging.remote.stream.networktracker.NetworkTrackerRemoteStreamMessageData;
import com.peltador.android.logging.remote.stream.networktracker.NetworkTrackerRemoteStreamMessageKind;
import com.peltador.android.logging.remote.stream.networktracker.NetworkTrackerRemoteStreamMessageResponse;
import com.peltador.android.subauth.core.auth.cookies.CookieProviderImpl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class NetworkInterceptor implements ww4 {

    /**
     * A value of 0 selects logging, and any other value selects cookie attachment.
     */
    public final int type;
    /**
     * This must be a RemoteStreamLogger for type 0 and a CookieProviderImpl otherwise, or the cast
     * in intercept throws ClassCastException.
     */
    public final Object target;

    public NetworkInterceptor(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final vt8 intercept(uw4 interceptorChain) {
        switch (this.type) {
            case 0: {
                // Sends a summary of each request and response to the remote stream
                RemoteStreamLogger logger = (RemoteStreamLogger) this.target;
                rf5 chain = (rf5) interceptorChain;
                np8 request = (np8) chain.i;
                // The request proceeds before anything is logged, so the response fields can go
                // into the message. This same response object is what gets returned.
                vt8 response = chain.f(request);
                if (logger.enabled) {
                    NetworkTrackerMessageInfo info = logger.messageInfo;
                    String streamName = info.streamName;
                    String streamId = info.streamId;
                    String model = Build.MODEL;
                    hl4 httpUrl = request.a;
                    URL url;
                    // If the URL text is malformed, the exception is passed to s21.o and intercept
                    // returns null rather than the response it already received.
                    try {
                        String urlString = httpUrl.i;
                        url = new URL(urlString);
                    } catch (MalformedURLException e) {
                        s21.o(e);
                        return null;
                    }
                    String urlText = url.toString();
                    String method = request.b_3;
                    // The tag is looked up by the Object class, and tagText stays null when no tag
                    // is set.
                    Object tag = request.b(wm8.a.b(Object.class));
                    String tagText = tag != null ? tag.toString() : null;
                    vp8 requestBody = request.d;
                    String requestBodyText;
                    // A missing body, or one whose toString gives null, is logged as an empty
                    // string.
                    if (requestBody == null || (requestBodyText = requestBody.toString()) == null) {
                        requestBodyText = "";
                    }
                    Map requestHeaders = kotlin.collections.b.k(request.c);
                    Map responseHeaderMap = kotlin.collections.b.k(response.i);
                    // If the header conversion yields null, an empty map is used instead.
                    Map responseHeaders = responseHeaderMap == null ? kotlin.collections.b.c() : responseHeaderMap;
                    String peekedBody = response.h(2048L).E();
                    // Null body text is likewise replaced by an empty string.
                    String responseBody = peekedBody != null ? peekedBody : "";
                    Integer code = response.e;
                    String responseMessage = response.d;
                    NetworkTrackerRemoteStreamMessageResponse messageResponse = new NetworkTrackerRemoteStreamMessageResponse(responseHeaders,
                            responseBody, code, responseMessage);
                    NetworkTrackerRemoteStreamMessageData data = new NetworkTrackerRemoteStreamMessageData(urlText, method,
                            tagText, requestBodyText, requestHeaders, messageResponse);
                    NetworkTrackerRemoteStreamMessageKind kind = new NetworkTrackerRemoteStreamMessageKind(data,
                            null, 2, null);
                    NetworkTrackerRemoteStreamMessage message = new NetworkTrackerRemoteStreamMessage(streamName, streamId, null,
                            model, kind, null, 36, null);
                    String json = info.jsonAdapter.toJson(message);
                    // Nothing is sent when the adapter returns null.
                    if (json != null) {
                        logger.sendMessage.invoke(json);
                    }
                }
                return response;
            }
            default: {
                // Adds the stored cookies to the outgoing request
                CookieProvider cookieProvider = (CookieProvider) this.target;
                rf5 chain = (rf5) interceptorChain;
                // A builder is started from the incoming request, and the modified request is
                // built from it at the end.
                lp8 builder = ((np8) chain.i).a();
                CookieProviderImpl provider = (CookieProviderImpl) cookieProvider;
                String sessionCookie = provider.getSessionCookie();
                if (sessionCookie != null) {
                    // An empty value counts as absent, so only a non-empty cookie leads to a
                    // header.
                    if (sessionCookie.length() <= 0) {
                        sessionCookie = null;
                    }
                    if (sessionCookie != null) {
                        // The header uses the default locale. For example, the value abc becomes
                        // the cookie name, then =abc; Domain=news.example; Path=/.
                        String format = String.format(Locale.getDefault(), "%s=%s; Domain=%s; Path=/", Arrays.copyOf(new Object[]{"NYT-S", sessionCookie, "news.example"}, 3));
                        // This runs once for each present cookie, in the order session, browser
                        // session, anonymous.
                        builder.a("Cookie", format);
                    }
                }
                String browserSession = (String) provider.browserSessionCookie.getValue();
                if (browserSession != null) {
                    if (browserSession.length() <= 0) {
                        browserSession = null;
                    }
                    if (browserSession != null) {
                        String format2 = String.format(Locale.getDefault(), "%s=%s; Domain=%s; Path=/", Arrays.copyOf(new Object[]{"nyt-b-sid", browserSession, "news.example"}, 3));
                        builder.a("Cookie", format2);
                    }
                }
                String anonymous = (String) provider.anonymousCookie.getValue();
                if (anonymous != null) {
                    if (anonymous.length() <= 0) {
                        anonymous = null;
                    }
                    if (anonymous != null) {
                        String format3 = String.format(Locale.getDefault(), "%s=%s; Domain=%s; Path=/", Arrays.copyOf(new Object[]{"nyt-a", anonymous, "news.example"}, 3));
                        builder.a("Cookie", format3);
                    }
                }
                // The rebuilt request proceeds, and its response is returned as is.
                return chain.f(new np8(builder));
            }
        }
    }
}

package unnamed;

import java.io.IOException;

/**
 * Abstracts one HTTP exchange: writing request headers, getting a sink for the body, then flushing
 * and finishing; reading response headers with an expect-continue flag, the body length and a body
 * source; cancelling; and a nested CodecCarrier offering detach, cancel, failure reporting and a
 * ConnectionRoute getter.
 */
public interface HttpCodec {

    public interface CodecCarrier {

        void detach();

        void cancel();

        void onFailure(HttpCall call, IOException e);

        ConnectionRoute getBody();
    }

    void cancel();

    long contentLength(okhttp3.s response) throws IOException;

    ByteSink createRequestBody(okhttp3.l request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    CodecCarrier getCarrier();

    boolean hasConnectionClose();

    void flushRequest() throws IOException;

    ByteSource openResponseBody(okhttp3.s response) throws IOException;

    okhttp3.s.a readResponseHeaders(boolean expectContinue) throws IOException;

    void writeRequestHeaders(okhttp3.l request) throws IOException;
}

/*
 * Request body for a fixed JSON payload: the content type is always application/json, the length
 * is the value of k() taken once at construction, and writeTo null-checks the sink before writing
 * the whole ByteString in one call.
 */
package unnamed;

import java.io.IOException;

import okio.ByteString;

public final class JsonBody implements RequestContent {
    public final ByteString content;
    public final long contentLength;

    public JsonBody(ByteString byteString) {
        this.content = byteString;
        this.contentLength = byteString.k();
    }

    @Override
    public final String contentType() {
        return "application/json";
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final void writeTo(ByteSink sink) throws IOException {
        sink.getClass();
        sink.write(this.content);
    }
}

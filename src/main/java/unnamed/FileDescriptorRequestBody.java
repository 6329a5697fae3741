/*
 * An HTTP request body that sends a file descriptor's contents. writeTo opens a FileInputStream on
 * the descriptor, reads every byte into memory and writes them to the sink's buffer. isOneShot
 * reports true.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.FileInputStream;

public final class FileDescriptorRequestBody extends HttpRequestBody {

    public final HttpMediaType mediaType;
    public final FileDescriptor fileDescriptor;

    public FileDescriptorRequestBody(FileDescriptor fileDescriptor, HttpMediaType mediaType) {
        this.mediaType = mediaType;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public final HttpMediaType contentType() {
        return mediaType;
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    @Override
    public final void writeTo(HttpSink sink) {
        try {
            FileInputStream inputStream = new FileInputStream(fileDescriptor);
            try {
                // The whole stream is read into memory before anything is written, so the body's
                // size is bounded by available heap.
                sink.buffer().write(ContentInvalidator.readBytes(inputStream));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On failure, the stream and the original throwable go to
                    // ContentHelper.closeFinally before the throwable propagates.
                    ContentHelper.closeFinally(inputStream, th);
                }
            }
            // Reached only when the write succeeds; the failure path closes the stream in the
            // finally block above.
            inputStream.close();
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException, leaves writeTo undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

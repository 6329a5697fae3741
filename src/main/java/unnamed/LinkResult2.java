/*
 * Fixed link outcomes for tests, each a singleton holding either a successful link response or a
 * typed error, never both. Every error fixture shares TEST_EXCEPTION as its cause. resolveResponse
 * turns a fixture into the LinkResult a caller would receive, preferring the success response and
 * otherwise wrapping the error.
 */
package unnamed;

import com.peltador.android.subauth.core.purchase.network.response.LinkResponse;
import com.peltador.android.subauth.core.purchase.network.response.LinkResponseData;
import com.peltador.android.subauth.core.purchase.network.response.LinkResponseMeta;

import kotlin.Unit;

public abstract class LinkResult2 {
    /**
     * Set in the trailing static block; each nested fixture extends this class, so this class is
     * initialized, and this field assigned, before any INSTANCE is built.
     */
    public final static RuntimeException TEST_EXCEPTION;

    /**
     * The only fixture with a response; its error is null.
     */
    public final static class SuccessfulLink extends LinkResult2 {
        public final static SuccessfulLink INSTANCE;

        static {
            LinkResponseData data = new LinkResponseData();
            data.subscriptionId = "test";
            Unit unit = Unit.INSTANCE;
            // The metadata keeps its default values; only the subscription id is filled in.
            LinkResponseMeta sourceId =  new LinkResponseMeta();
            INSTANCE = new SuccessfulLink(null, new LinkResult.Success(new LinkResponse(data, sourceId)));
        }
        public SuccessfulLink(LinkError.Generic error, LinkResult.Success response) {
            super(error, response);
        }
    }

    public final static class CustomErrorCode extends LinkResult2 {
        public final static CustomErrorCode INSTANCE;

        static {
            // A generic error with an arbitrary code 12345, unlike UnknownError below, which is
            // built only from the exception and message.
            INSTANCE = new CustomErrorCode(new LinkError.Generic(12345, "Test Error", TEST_EXCEPTION), null);
        }
        public CustomErrorCode(LinkError.Generic error, LinkResult.Success response) {
            super(error, response);
        }

    }

    public final static class UnknownError extends LinkResult2 {
        public final static UnknownError INSTANCE;

        static {
            INSTANCE = new UnknownError(new LinkError.Generic(TEST_EXCEPTION, "Test Error"), null);
        }
        public UnknownError(LinkError.Generic error, LinkResult.Success response) {
            super(error, response);
        }
    }

    public final static class ClientClosedError extends LinkResult2 {
        public final static ClientClosedError INSTANCE;

        static {
            // The constructor parameter is LinkError.Generic, so each specific error type passed
            // here must be a subtype of it; the code matches its kind, 499 for client closed.
            INSTANCE = new ClientClosedError(new LinkError.ClientClosed(499, "Test Error", TEST_EXCEPTION), null);
        }
        public ClientClosedError(LinkError.Generic error, LinkResult.Success response) {
            super(error, response);
        }
    }

    public final static class ServiceUnavailableError extends LinkResult2 {
        public final static ServiceUnavailableError INSTANCE;

        static {
            INSTANCE = new ServiceUnavailableError(new LinkError.ServiceUnavailable(503, "Test Error", TEST_EXCEPTION), null);
        }
        public ServiceUnavailableError(LinkError.Generic error, LinkResult.Success response) {
            super(error, response);
        }
    }

    public final static class BadRequestError extends LinkResult2 {
        public final static BadRequestError INSTANCE;

        static {
            INSTANCE = new BadRequestError(new LinkError.BadRequest(400, "Test Error", TEST_EXCEPTION), null);
        }
        public BadRequestError(LinkError.Generic error, LinkResult.Success response) {
            super(error, response);
        }
    }
    public final static class TeapotError extends LinkResult2 {
        public final static TeapotError INSTANCE;

        static {
            INSTANCE = new TeapotError(new LinkError.Teapot(418, "Test Error", TEST_EXCEPTION), null);
        }
        public TeapotError(LinkError.Generic error, LinkResult.Success response) {
            super(error, response);
        }
    }
    public final static class GoneError extends LinkResult2 {
        public final static GoneError INSTANCE;

        static {
            INSTANCE = new GoneError(new LinkError.Gone(410, "Test Error", TEST_EXCEPTION), null);
        }
        public GoneError(LinkError.Generic error, LinkResult.Success response) {
            super(error, response);
        }
    }

    /**
     * Declared with wider types than the constructor accepts, so callers see only LinkError and
     * LinkResult.
     */
    public final LinkError error;
    public final LinkResult response;

    public LinkResult2(LinkError.Generic error, LinkResult.Success response) {
        super();
        this.error = error;
        this.response = response;
    }

    /**
     * A present response wins even if an error is also set. Otherwise the error is wrapped in
     * LinkResult.Error, and if both are null the result is null. For example,
     * CustomErrorCode.INSTANCE yields an Error holding code 12345.
     */
    public final LinkResult resolveResponse() {
        LinkResult response = this.response;
        LinkResult linkResult = null;
        if (response == null) {
            final LinkError error = this.error;
            // Starts the fallback at null, which is returned when no error exists either.
            response = linkResult;
            if (error != null) {
                response = new LinkResult.Error(error);
            }
        }
        return response;
    }

    static {
        TEST_EXCEPTION = new RuntimeException("Test Error");
    }
}

/*
 * Turns a failed linking-service call into a LinkException subtype. Exceptions other than
 * HttpException become Unexpected. For an HttpException, the error body is parsed with the given
 * JSON adapter, and the code and message in its meta select the subtype. Each HTTP result is
 * logged at debug level under the SUBAUTH tag before it is returned.
 */
package unnamed;

import com.peltador.android.subauth.core.purchase.network.response.LinkResponse;
import com.peltador.android.subauth.core.purchase.network.response.LinkResponseJsonAdapter;
import com.peltador.android.subauth.core.purchase.network.response.LinkResponseMeta;

import kotlin.text.StringsKt;

import retrofit2.HttpException;

public final class LinkExceptionMapper {
    public static final LinkException toLinkException(Exception e, LinkResponseJsonAdapter linkResponseJsonAdapter) {
        try {
            // Calling getClass() on a null adapter throws NullPointerException at once, and the
            // outer catch passes it on unchanged.
            linkResponseJsonAdapter.getClass();
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                Response2 response = httpException.a;
                Integer num = null;
                okhttp3.u errorBody;
                String body;
                // A missing response or error body leaves body null, so the generic HttpFailure
                // built below is returned.
                if (response != null && (errorBody = response.errorBody) != null) {
                    body = errorBody.u();
                } else {
                    body = null;
                }
                LinkException unexpected = new LinkException.HttpFailure(httpException, "Unknown exception communicating with linking service");
                // Only a non-null body that also fails the StringsKt.H check is parsed; otherwise
                // the generic HttpFailure stands.
                if (body != null && !StringsKt.H(body)) {
                    try {
                        LinkResponse linkResponse = (LinkResponse) linkResponseJsonAdapter.fromJson(body);
                        LinkResponseMeta meta;
                        String message;
                        // The message falls back to httpException.a() whenever the parsed
                        // response, its meta or its msg is missing.
                        if (linkResponse == null || (meta = linkResponse.meta) == null || (message = meta.msg) == null) {
                            message = httpException.a();
                        }
                        if (linkResponse != null) {
                            LinkResponseMeta meta2 = linkResponse.meta;
                            if (meta2 != null) {
                                num = meta2.code;
                            }
                        }
                        // meta.code picks the subtype. The codes 400, 410, 418, 499 and 503 each
                        // map to their own class, a missing code gives HttpFailure without a code,
                        // and any other code gives HttpFailure carrying it. A non-null num implies
                        // linkResponse.meta is non-null, so the dereferences are sound. Example: a
                        // body whose meta has code 410 and msg "x" yields Gone(410, "x",
                        // httpException).
                        if (num != null && num.intValue() == 400) {
                            // If the fallback message is null, getClass() throws
                            // NullPointerException, and the catch below turns that into
                            // Unexpected.
                            message.getClass();
                            unexpected = new LinkException.BadRequest(linkResponse.meta.code, message, httpException);
                        } else if (num != null && num.intValue() == 410) {
                            message.getClass();
                            unexpected = new LinkException.Gone(linkResponse.meta.code, message, httpException);
                        } else if (num != null && num.intValue() == 418) {
                            message.getClass();
                            unexpected = new LinkException.ImATeapot(linkResponse.meta.code, message, httpException);
                        } else if (num != null && num.intValue() == 499) {
                            message.getClass();
                            unexpected = new LinkException.ClientClosedRequest(linkResponse.meta.code, message, httpException);
                        } else if (num != null && num.intValue() == 503) {
                            message.getClass();
                            unexpected = new LinkException.ServiceUnavailable(linkResponse.meta.code, message, httpException);
                        } else if (num == null) {
                            message.getClass();
                            unexpected = new LinkException.HttpFailure(httpException, message);
                        } else {
                            message.getClass();
                            unexpected = new LinkException.HttpFailure(linkResponse.meta.code, message, httpException);
                        }
                    } catch (Exception e2) {
                        // Anything thrown while parsing or mapping is logged and reported as
                        // Unexpected, with that exception as the cause.
                        Logger5.Companion logger = Logger5.Companion;
                        logger.tag("SUBAUTH");
                        logger.e(e2);
                        unexpected = new LinkException.Unexpected("Unknown linking exception", e2);
                    }
                }
                Logger5.Companion logger2 = Logger5.Companion;
                logger2.tag("SUBAUTH");
                logger2.d("Link Purchase Error: " + unexpected);
                return unexpected;
            }
            return new LinkException.Unexpected("Unknown linking exception", e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
        // return value is ever produced.
        throw (T) thrown;
    }
}

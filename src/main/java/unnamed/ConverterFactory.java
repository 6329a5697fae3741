/*
 * Converter factory for raw OkHttp bodies. write accepts any RequestBody type and passes the value
 * through unchanged. read picks a ResponseBody converter by target type. For ResponseBody, the
 * StreamingResponse annotation decides between passing the body through and buffering it. Void and
 * Unit targets only close the body. Both methods return null for any other type.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ConverterFactory extends BodyConverter.Factory {
	@Override
	public final BodyConverter<?, RequestBody> write(final Type type, final Annotation[] parameterAnnotations, final Annotation[] methodAnnotations, final RestClient retrofit) {
		// isAssignableFrom on the raw type matches RequestBody and every subclass of it.
		return RequestBody.class.isAssignableFrom(TypeUtils.getRawType(type)) ? RequestBodyConverter.INSTANCE : null;
	}

	@Override
	public final BodyConverter<ResponseBody, ?> read(final Type type, final Annotation[] annotations, final RestClient retrofit) {
		if (type == ResponseBody.class) {
			// Streaming responses are handed over as-is, others are read fully into memory.
			return TypeUtils.isAnnotationPresent(annotations, StreamingResponse.class) ? ResponseBodyConverter.INSTANCE : BufferingResponseConverter.INSTANCE;
		} else if (type == Void.class) {
			return CloseAndVoidConverter.INSTANCE;
		} else {
			// Unit is compared only when kotlinUnitAvailable is true, since the check
			// short-circuits.
			return TypeUtils.kotlinUnitAvailable && type == Unit.class ? CloseAndUnitConverter.INSTANCE : null;
		}
	}

	public static final class BufferingResponseConverter implements BodyConverter {
		public static final ConverterFactory.BufferingResponseConverter INSTANCE = new ConverterFactory.BufferingResponseConverter();

		@Override
		public final Object convert(final Object value) throws IOException {
			// The result is a new okhttp3.t built from the original content type and length and
			// the filled buffer.
			ResponseBody body = (ResponseBody) value;
			try {
				DataBuffer buffer = new DataBuffer();
				body.B2().B1(buffer);
				MediaType contentType = body.contentType();
				long contentLength = body.contentLength();
				okhttp3.t companion = ResponseBody.a_4;
				return new okhttp3.t(contentType, contentLength, buffer);
			} finally {
				// The original body is closed in finally, so it is closed even when reading into
				// the buffer throws.
				body.close();
			}
		}
	}

	/**
	 * Used when the caller wants no content. The body is still closed and null is returned.
	 */
	public static final class CloseAndVoidConverter implements BodyConverter {
		public static final ConverterFactory.CloseAndVoidConverter INSTANCE = new ConverterFactory.CloseAndVoidConverter();

		@Override
		public final Object convert(final Object value) throws IOException {
			((ResponseBody) value).close();
			return null;
		}
	}

	/**
	 * Same as the Void case, but returns Unit.INSTANCE for callers that expect a Kotlin Unit.
	 */
	public static final class CloseAndUnitConverter implements BodyConverter {
		public static final ConverterFactory.CloseAndUnitConverter INSTANCE = new ConverterFactory.CloseAndUnitConverter();

		@Override
		public final Object convert(final Object value) throws IOException {
			((ResponseBody) value).close();
			return Unit.INSTANCE;
		}
	}

	public static final class ToStringConverter implements BodyConverter {
		public static final ConverterFactory.ToStringConverter INSTANCE = new ConverterFactory.ToStringConverter();

		@Override
		public final Object convert(final Object value) throws IOException {
			// Calls the value's own toString, so a null value throws NullPointerException.
			return value.toString();
		}
	}

	public static final class ResponseBodyConverter implements BodyConverter {
		public static final ConverterFactory.ResponseBodyConverter INSTANCE = new ConverterFactory.ResponseBodyConverter();

		@Override
		public final Object convert(final Object value) throws IOException {
			// Passes the body through. Only the cast checks the type, and it throws
			// ClassCastException for anything else.
			return (ResponseBody) value;
		}
	}

	public static final class RequestBodyConverter implements BodyConverter {
		public static final ConverterFactory.RequestBodyConverter INSTANCE = new ConverterFactory.RequestBodyConverter();

		@Override
		public final Object convert(final Object value) throws IOException {
			return (RequestBody) value;
		}
	}
}

/*
 * Adapts response bodies to java.util.Optional for a REST client. For a type whose raw class is
 * Optional, the factory looks up the converter for the type argument. It wraps that converter so
 * every result comes back inside an Optional.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class OptionalConverterFactory extends Converter.ConverterFactory {

    public static final class OptionalConverter<T> implements Converter {
        public final Converter<okhttp3.u, T> delegate;

        public OptionalConverter(Converter<okhttp3.u, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object convert(Object value) throws IOException {
            // A null result from the delegate becomes Optional.empty() rather than null.
            return Optional.ofNullable(this.delegate.convert((okhttp3.u) value));
        }
    }

    @Override
    public final Converter<okhttp3.u, ?> responseBodyConverter(Type type, Annotation[] annotations, RestClient restClient) {
        // Any type other than Optional gets null from this factory.
        if (TypeUtils.rawType(type) != Optional.class) {
            return null;
        }
        // The type must be parameterised, such as Optional<Foo>, for this cast to succeed; the
        // inner converter is found with the same annotations.
        return new OptionalConverter(restClient.findConverter(TypeUtils.parameterType(0, (ParameterizedType) type), annotations));
    }
}

/*
 * Returns Boolean.FALSE for any error; a non-null input that isn't a Throwable fails the cast.
 */
package unnamed;

public final class ErrorToFalseMapper implements ValueMapper {

    public static final ErrorToFalseMapper INSTANCE = new ErrorToFalseMapper();

    @Override
    public Object apply(Object input) {
        // Any error is mapped to false
        Throwable error = (Throwable) input;
        return Boolean.FALSE;
    }
}

/*
 * Mapper that ignores its input and always returns null.
 */
package unnamed;

public final class ExceptionToNullMapper implements Mapper {
    @Override
    public final Object apply(Object obj) {
        return null;
    }
}

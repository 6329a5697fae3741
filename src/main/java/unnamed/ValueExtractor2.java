/*
 * Returns an ImageData2's url and ignores the options. Any other data type fails the cast.
 */
package unnamed;

public final class ValueExtractor2 implements StringValueExtractor {
    @Override
    public final String getValue(final Object data, final ImageOptions options) {
        return ((ImageData2) data).url;
    }
}

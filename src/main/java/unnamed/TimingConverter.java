/*
 * Converts a Path2 by resolving its source and wrapping the result with toMappedValue.
 */
package unnamed;

public final class TimingConverter implements Converter2<Path2, MappedValue> {
    @Override
    public final MappedValue convert(Object data, ImageOptions options) {
        return CoroutineUtilsKt.toMappedValue(((Path2) data).source.resolve());
    }
}

/*
 * Contract for turning a ConverterInput into the SelectionPolicy it describes.
 */
package unnamed;

public interface Converter {
    SelectionPolicy convert(ConverterInput acceptedSources);
}

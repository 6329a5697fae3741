/*
 * Source that also reports its SourceType and whether it is supported.
 */
package unnamed;

public interface TypedSource extends SourceBase {
    SourceType getType();

    boolean isSupported();
}

/*
 * Abstract base whose subclasses must each supply their data through getData.
 */
package unnamed;

public abstract class AbstractSource extends BundleArgs2 {
    public abstract ByteStringData getData();
}

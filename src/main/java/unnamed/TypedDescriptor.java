/*
 * Marks a SourceBase that also exposes its DescriptorType.
 */
package unnamed;

public interface TypedDescriptor extends SourceBase {

	DescriptorType getType();
}

/*
 * A BlockOwner that also returns a SchemaDescriptor from getDescriptor.
 */
package unnamed;

public interface SchemaHolder extends BlockOwner {

   SchemaDescriptor getDescriptor();
}

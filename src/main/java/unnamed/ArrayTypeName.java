/*
 * Describes a list-shaped type whose reported name is the element descriptor's name with "Array"
 * appended, built once in the constructor.
 */
package unnamed;

public final class ArrayTypeName extends ListDescriptorBase {
    public final String arrayName;

    public ArrayTypeName(SerialDescriptor elementDescriptor) {
        super(elementDescriptor);
        this.arrayName = elementDescriptor.getName() + "Array";
    }

    @Override
    public final String getName() {
        return this.arrayName;
    }
}

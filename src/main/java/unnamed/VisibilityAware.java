/*
 * A TypeElement that reports its visibility as a StringableDescriptor.
 */
package unnamed;

public interface VisibilityAware extends TypeElement {
    StringableDescriptor getVisibility();
}

/*
 * Supplies a ClassifierDescriptor on demand through its single method.
 */
package unnamed;

public interface SourceProvider {
    ClassifierDescriptor provideSource();
}

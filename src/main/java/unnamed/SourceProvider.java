package unnamed;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

/**
 * Single-method supplier of a ClassifierDescriptor.
 */
public interface SourceProvider {
    ClassifierDescriptor provideSource();
}

package unnamed;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

/**
 * A SourceElement that supplies a Scope through provide.
 */
public interface ScopeProvider extends SourceElement {
    public abstract Scope provide();
}

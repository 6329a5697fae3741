package unnamed;

/**
 * A SourceElement that supplies a Scope through provide.
 */
public interface ScopeProvider extends SourceElement {
    public abstract Scope provide();
}

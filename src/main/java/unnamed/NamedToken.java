/*
 * Abstract base holding an immutable text value; self() returns the instance itself, typed as
 * NamedToken.
 */
package unnamed;

public abstract class NamedToken extends CertificateChainCleanerBase
{
    public final String text;
    
    public NamedToken(final String text) {
        this.text = text;
    }
    
    @Override
    public final NamedToken self() {
        return this;
    }
}

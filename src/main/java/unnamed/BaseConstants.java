/*
 * Abstract stub base whose constructor passes null to StubBase; DEFAULT is fixed at 0.
 */
package unnamed;

public abstract class BaseConstants extends StubBase implements ICertificateService {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    protected BaseConstants() {
        super(null);
    }
}

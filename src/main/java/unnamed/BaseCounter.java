/*
 * Abstract binder base that also implements the remote interface and exposes a default count of
 * zero.
 */
package unnamed;

public abstract class BaseCounter extends BinderBase implements RemoteBinderInterface
{
    public static final int defaultCount;
    
    static {
        defaultCount = 0;
    }
}

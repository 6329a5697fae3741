/*
 * An abstract base that passes its int argument straight to TaggedBase and adds nothing else.
 */
package unnamed;

public abstract class BaseStub extends TaggedBase {
    public BaseStub(int banner) {
        super(banner);
    }
}

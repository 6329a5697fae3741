/*
 * release logs "Already released" once the volatile released flag is true.
 */
package unnamed;

public final class ReleaseGuard {

    public volatile boolean released;

    public ReleaseGuard() {
    }

    public final void release() {
        if (!this.released) {
            return;
        }
        LogUtil.report("Already released");
    }
}

/*
 * Passes its four constructor arguments straight to ErrorBase, adding no state.
 */
package unnamed;

public final class ErrorWrapper2 extends ErrorBase {
    public ErrorWrapper2(boolean flag1, int flag2, Throwable error, int flag3) {
        super(flag1, flag2, error, flag3);
    }
}

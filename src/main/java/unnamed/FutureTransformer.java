/*
 * Future step chosen by mode. Mode 0 chains the stored future through k.Y, with a ChainCallback
 * holding this transformer and the input, run with s2.g. Every other mode ignores the input and
 * returns the stored future as is.
 */
package unnamed;

public final class FutureTransformer
        implements FutureFunction
{
    public final int mode;
    public final ResultFuture future;

    public FutureTransformer(int mode, ResultFuture future) {
        this.mode = mode;
        this.future = future;
    }

    @Override
    public final ResultFuture transform(Object object) {
        switch (mode) {
            case 0: {
                return com.google.android.gms.internal.ads.k.Y(
                        future,
                        new ChainCallback(2, this, object),
                        com.google.android.gms.internal.ads.s2.g
                );
            }
            default:
                return future;
        }
    }
}

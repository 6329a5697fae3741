/*
 * Stateless singleton Mapper2 that casts its input to FutureResultHolder and returns ab.C applied
 * to its value.
 */
package unnamed;

public final class SuccessFutureMapper implements Mapper2 {
    public static final SuccessFutureMapper INSTANCE = new SuccessFutureMapper();

    @Override // unnamed.Mapper2
    public final BinderSubscription transform(Object obj) {
        return com.google.android.gms.internal.ads.ab.C(((FutureResultHolder) obj).value);
    }
}

/*
 * Two shared future transforms, chosen by kind. TIMEOUT_FALLBACK maps a TimeoutException to ab.D
 * applied to zzecr(5). NULL_SAFE_MAPPER maps an AppSetIdResult to an AppSetIdSignal passed to
 * ab.C.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzecr;

import java.util.concurrent.TimeoutException;

public final class ResultMapper implements AsyncTransform {

    public static final ResultMapper TIMEOUT_FALLBACK;
    public static final ResultMapper NULL_SAFE_MAPPER;
    public final int kind;
    static {
        ResultMapper timeoutFallback = new ResultMapper(0);
        TIMEOUT_FALLBACK = timeoutFallback;
        NULL_SAFE_MAPPER = new ResultMapper(1);
    }

    public ResultMapper(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final ChainableFuture apply(Object obj) {
        switch (this.kind) {
            case 0: {
                TimeoutException timeout = (TimeoutException) obj;
                return com.google.android.gms.internal.ads.ab.D(new zzecr(5));
            }
            default: {
                AppSetIdResult result = (AppSetIdResult) obj;
                // A null result still maps to a signal, with a null id and scope -1, so ab.C never
                // receives null here.
                if (result == null) {
                    return com.google.android.gms.internal.ads.ab.C(new AppSetIdSignal(null, -1));
                } else {
                    return com.google.android.gms.internal.ads.ab.C(new AppSetIdSignal(result.id, result.scope));
                }
            }
        }
    }

}

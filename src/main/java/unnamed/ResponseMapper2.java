/*
 * Maps an AppSetIdInfo to a BinderSubscription by passing a PiiAppSetIdWriter of its id and scope
 * to ab.C; a null input gives a writer with a null id and scope -1.
 */
package unnamed;

public final class ResponseMapper2 implements Mapper2 {
    public static final ResponseMapper2 instance = new ResponseMapper2();

    @Override
    public final BinderSubscription apply(Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        return appSetIdInfo == null ? com.google.android.gms.internal.ads.ab.C(new PiiAppSetIdWriter((String) null, -1)) : com.google.android.gms.internal.ads.ab.C(new PiiAppSetIdWriter(appSetIdInfo.id, appSetIdInfo.scope));
    }
}

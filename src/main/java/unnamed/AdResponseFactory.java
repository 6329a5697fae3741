/*
 * Builds a v4 ad response from a stored u4 request, an ad unit id and a test flag. The request
 * object itself is passed on only in test mode. The count and time bounds always come from the
 * request's params.
 */
package unnamed;

public final class AdResponseFactory implements ResponseFactory {
    public final com.google.android.gms.internal.ads.u4 adRequest;
    public final String adUnitId;
    public final boolean isTest;

    public AdResponseFactory(com.google.android.gms.internal.ads.u4 request, String str, boolean z) {
        this.adRequest = request;
        this.adUnitId = str;
        this.isTest = z;
    }

    @Override
    public final AdResponse createResponse() {
        // A true isTest yields adRequest and a false one yields null, so v4 receives the request
        // only for test responses.
        com.google.android.gms.internal.ads.u4 request = true != this.isTest ? null : this.adRequest;
        // The params are read from the request even when the request itself is withheld, so
        // adRequest must not be null.
        AdRequestParams params = this.adRequest.i;
        Object classLock = com.google.android.gms.internal.ads.v4.v;
        return new com.google.android.gms.internal.ads.v4(this.adUnitId, request, params.minCount, params.maxCount, params.startMillis, params.endMillis);
    }
}

/*
 * Pairs a value with the info field read from a RawResponse at construction. responseInfo is
 * copied once and is not final, so later changes to rawResponse.info are not seen.
 */
package unnamed;

public final class ResponseHolder3 implements ResponseSource {
    public com.google.android.gms.internal.ads.g1 responseInfo;
    public final Object value;

    public ResponseHolder3(final Object value, final RawResponse rawResponse) {
        this.value = value;
        this.responseInfo = rawResponse.info;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final com.google.android.gms.internal.ads.g1 getResponseInfo() {
        return this.responseInfo;
    }
}

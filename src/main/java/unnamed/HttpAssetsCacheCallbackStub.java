/*
 * Stub registered under the IHttpAssetsCacheCallback interface descriptor; it keeps the given task
 * as callback and does not store the converter.
 */
package unnamed;

public final class HttpAssetsCacheCallbackStub extends FileDescriptorStub {
    public final DelegatingTask callback;

    public HttpAssetsCacheCallbackStub(ResponseConverter responseConverter, DelegatingTask delegatingTask) {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
        this.callback = delegatingTask;
    }
}

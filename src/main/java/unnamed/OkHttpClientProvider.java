/*
 * Supplies a new HTTP client on each get, configured with an okhttp3.Cache of 0x200000 bytes (2
 * MiB) in the application's cache directory. A null cache directory throws NullPointerException at
 * getClass.
 */
package unnamed;

import android.app.Application;

import java.io.File;

public final class OkHttpClientProvider implements TypedSubscription {
    public final ApplicationProvider applicationProvider;

    public OkHttpClientProvider(ApplicationProvider app) {
        this.applicationProvider = app;
    }

    @Override
    public final Object get() {
        Application app = (Application) this.applicationProvider.application;
        HttpClientImpl.HttpClientBuilder b = new HttpClientImpl().newBuilder();
        File cacheDir = app.getCacheDir();
        cacheDir.getClass();
        b.cache = new okhttp3.Cache(cacheDir, 0x200000L);
        return new HttpClientImpl(b);
    }
}

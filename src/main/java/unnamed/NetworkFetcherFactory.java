/*
 * Supplies Coil's network fetcher factory for ImageUri values at priority 2. Each createFactory
 * call builds it around a new NetworkClientProvider created with argument 1.
 */
package unnamed;

import coil3.network.NetworkFetcher;

public final class NetworkFetcherFactory implements MediaDataSourceProvider<ImageUri> {
    @Override
    public final int getPriority() {
        return 2;
    }

    @Override
    public final KClassRef<ImageUri> type() {
        return Reflection2.factory.classOf(ImageUri.class);
    }

    @Override
    public final DecoderHandle.Factory createFactory() {
        NetworkClientProvider clientProvider = new NetworkClientProvider(1);
        return new NetworkFetcher.a(clientProvider);
    }
}

/*
 * Builds a resource loader chosen by the kind set at construction. Kinds 0 to 3 need nothing from
 * the registry, while higher kinds first ask the registry for a loader for a given model type and
 * data type and then wrap it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class LoaderFactory implements LoaderProvider {
    public static final LoaderFactory DEFAULT = new LoaderFactory(0);
    public final int kind;

    public LoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ResourceLoader create(LoaderRegistry registry) {
        // Kind 0 returns a shared instance, while every other kind builds a new loader on each
        // call; any kind outside 0 to 7, negative values included, falls to RemoteUrlLoader.
        switch (this.kind) {
            case 0:
                return DefaultModelLoaderFactory.defaultInstance;
            case 1:
                return new WrappedLoader(0, new StreamOpener(14));
            case 2:
                return new WrappedLoader(0, new FlagSampler(14));
            case 3:
                return new DefaultModelLoaderFactory(1);
            case 4:
                // Kind 4, for example, wraps the registry's Uri-to-AssetFileDescriptor loader;
                // only kind 7 passes 1 instead of 0 as the second argument.
                return new DelegatingUriLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
            case 5:
                return new DelegatingUriLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 6:
                return new DelegatingUriLoader(registry.build(Uri.class, InputStream.class), 0);
            case 7:
                return new DelegatingUriLoader(registry.build(RemoteUrl.class, InputStream.class), 1);
            default:
                return new RemoteUrlLoader(registry.build(RemoteUrl.class, InputStream.class));
        }
    }
}

/*
 * Produces a library name-and-version record. provide fetches the Context from the module graph,
 * asks the stored extractor for a version string from it, and pairs that version with the fixed
 * key.
 */
package unnamed;

import android.content.Context;

public final class ClientProvider2 implements EventHandler {

    public final String key;
    public final LibraryVersionComponent.VersionExtractor resolver;

    public ClientProvider2(String libraryKey, LibraryVersionComponent.VersionExtractor versionResolver) {
        this.key = libraryKey;
        this.resolver = versionResolver;
    }

    @Override
    public final Object provide(ModuleGraph graph) {
        Context context = graph.get(Context.class);
        String version = this.resolver.extract(context);
        return new LibraryVersion(this.key, version);
    }
}

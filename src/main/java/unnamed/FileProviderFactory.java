/*
 * On each get, case 0 builds a ContextExecutorSource. Any other caseIndex returns a File at a
 * fixed two-level path under the directory the provider yields.
 */
package unnamed;

import java.io.File;

public final class FileProviderFactory implements TypedSource2 {
    public final int caseIndex;
    public final TypedListener contextProvider;

    public FileProviderFactory(final TypedListener contextProvider,final int caseIndex) {
            this.caseIndex = caseIndex;
            this.contextProvider = contextProvider;
        }

    @Override
    public final Object get() {
        switch(caseIndex) {
            default: {
                File baseDir = (File) this.contextProvider.get();
                return new File(new File(baseDir, "drgd"), "pmtd.d");
            }
            case 0: {
                BackgroundExecutor executor = com.google.android.gms.internal.ads.q4.a;
                NullChecks.checkNotNull(executor);
                // contextProvider must be a ContextModule here, or the cast throws
                // ClassCastException.
                return new ContextExecutorSource(((ContextModule) this.contextProvider).getContext(), executor);
            }

        }
    }


}

/*
 * Bundles the context, share client and file handler that Instagram sharing needs.
 */
package unnamed;

import android.content.Context;

import com.peltador.cooking.features.share.sharing.usecase.instagram.helpers.FileHandlerImpl;

public final class InstagramShareDependencies {
    public final Context context;
    public final ShareClient shareClient;
    public final FileHandlerImpl fileHandler;

    public InstagramShareDependencies(Context context, ShareClient shareClient, FileHandlerImpl fileHandler) {
        // Each getClass call rejects a null argument with NullPointerException before any field is
        // assigned.
        context.getClass();
        shareClient.getClass();
        fileHandler.getClass();
        this.context = context;
        this.shareClient = shareClient;
        this.fileHandler = fileHandler;
    }
}

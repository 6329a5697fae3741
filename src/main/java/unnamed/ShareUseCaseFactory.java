/*
 * Static factory helpers for sharing dependencies; each getClass call on a parameter works as a
 * null check that throws NullPointerException for null.
 */
package unnamed;

import android.content.res.Resources;

import com.peltador.cooking.common.RealCollectionLookup;
import com.peltador.cooking.features.share.sharing.usecase.instagram.usecase.StickerImageSaver;

public final class ShareUseCaseFactory implements TypedSubscription {
    public static Resources getResources(final LoginScope loginScope) {
        // The Resources come from the login scope's Context.
        final Resources resources = loginScope.context.getResources();
        resources.getClass();
        return resources;
    }

    public static TimeFormatter createTimeFormatter() {
        return new TimeFormatter();
    }

    public static void requireLookup(final FranchiseScope franchiseScope, final RealCollectionLookup collectionLookup) {
        // Only collectionLookup is checked; franchiseScope is never read.
        collectionLookup.getClass();
    }

    public static StickerImageSaver createInstagramUseCase(final ImageContext imageContext, final PngSaver pngSaver) {
        imageContext.getClass();
        pngSaver.getClass();
        return new StickerImageSaver(imageContext, pngSaver);
    }
}

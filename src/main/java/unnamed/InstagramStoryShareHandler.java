/*
 * Shares a recipe card or a sticker to a social app's story screen. Each method saves the bitmap
 * as a PNG in the cache through the PngSaver and gets content URIs for it and for a background,
 * which is generated or supplied. It then builds an intent for the destination's action and
 * package, grants that package read access to both URIs, and starts the activity only when one
 * resolves. Exceptions are logged and swallowed, and Unit is returned afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.peltador.cooking.features.share.data.RecipeCardBackground;
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.ShareSocialDestination;

import java.io.File;
import java.util.Arrays;

import kotlin.Unit;

public final class InstagramStoryShareHandler implements ShareCardSender {
    public final Context context;
    public final BackgroundImageFactory backgroundImageFactory;
    public final PngSaver fileProvider;

    public InstagramStoryShareHandler(Context context, BackgroundImageFactory backgroundImageFactory, PngSaver fileProvider) {
        this.context = context;
        this.backgroundImageFactory = backgroundImageFactory;
        this.fileProvider = fileProvider;
    }

    /**
     * The background image's URI becomes the intent data, and the saved card's URI becomes the
     * interactive asset extra, whatever the local variable names suggest.
     */
    @Override
    public final Unit shareRecipeCard(String packageName, Bitmap cardImage, int colorAtTopOfImage, RecipeCardBackground background, ShareSocialDestination destination) {
        PngSaver fileProvider = this.fileProvider;
        Context context = this.context;
        try {
            String topColor;
            // A white background gets a fixed gray top color. Otherwise the card's top pixel color
            // is used without its alpha: 0xFF3366CC is masked to 0x3366CC and formatted as
            // #3366CC.
            if (background == RecipeCardBackground.WHITE) {
                topColor = "#E5E5E5";
            } else {
                topColor = "#" + String.format("%06X", Arrays.copyOf(new Object[]{new Integer(0xFFFFFF & colorAtTopOfImage)}, 1));
            }
            String bottomColor = background == RecipeCardBackground.WHITE ? "#E5E5E5" : "#" + "FFFFFFFF";
            // The same two color strings go into the generated background image and into the
            // intent extras, so the image and the extras agree.
            File backgroundImage = this.backgroundImageFactory.create(topColor, bottomColor);
            File storyCard = fileProvider.saveBitmapToCache(cardImage, "instagram_story_card.png");
            Uri stickerAssetUri = fileProvider.getUriForFile(backgroundImage);
            Uri bottomBackgroundImageUri = fileProvider.getUriForFile(storyCard);
            Intent intent = new Intent(destination.getIntentAction());
            intent.setDataAndType(stickerAssetUri, "image/png");
            intent.putExtra("source_application", packageName);
            intent.putExtra("interactive_asset_uri", bottomBackgroundImageUri);
            intent.putExtra("top_background_color", topColor);
            intent.putExtra("bottom_background_color", bottomColor);
            // The new-task flag lets a non-Activity context start the activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(destination.getPackageName());

            // The flag value 1 is the read-URI grant. Both URIs need an explicit grant, because
            // the intent's read flag covers its data URI but not a URI passed only as an extra.
            context.grantUriPermission(destination.getPackageName(), stickerAssetUri, 1);
            context.grantUriPermission(destination.getPackageName(), bottomBackgroundImageUri, 1);

            // When no activity resolves, nothing starts and nothing is logged, but the URI grants
            // above stay in place.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception exception) {
            // File-saving, URI, grant and start failures all end here, so the caller cannot tell
            // that sharing failed.
            Logger.warn(exception, "Could not share the recipe card");
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Unit shareSticker(Bitmap sticker, Uri background, ShareSocialDestination destination) {
        // Like shareRecipeCard: a failure is logged, and nothing happens when no activity resolves.
        try {
            // A URI supplied by the caller is used as it is. Without one, a flat gray image with
            // the same top and bottom color is generated and shared.
            Uri backgroundUri = background != null
                    ? background
                    : fileProvider.getUriForFile(backgroundImageFactory.create("#E5E5E5", "#E5E5E5"));
            Uri stickerUri = fileProvider.getUriForFile(fileProvider.saveBitmapToCache(sticker, "instagram_story_sticker.png"));
            String type = context.getContentResolver().getType(backgroundUri);
            Intent intent = new Intent(destination.getIntentAction());
            intent.setDataAndType(backgroundUri, type != null ? type : "image/*");
            // Here source_application is the destination's own package, whereas shareRecipeCard
            // uses a package name passed by the caller.
            intent.putExtra("source_application", destination.getPackageName());
            intent.putExtra("interactive_asset_uri", stickerUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(destination.getPackageName());
            context.grantUriPermission(destination.getPackageName(), backgroundUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.grantUriPermission(destination.getPackageName(), stickerUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception exception) {
            Logger.warn(exception, "Could not share the sticker");
        }
        return Unit.INSTANCE;
    }
}

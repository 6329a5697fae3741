package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.peltador.cooking.features.share.data.RecipeCardBackground;
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.ShareSocialDestination;

import kotlin.Unit;

public interface ShareCardSender {
    Unit shareRecipeCard(String filePath, Bitmap image, int headerIconId, RecipeCardBackground cardBackground, ShareSocialDestination socialDestination);

    /** Shares a sticker to the destination's story, over the chosen photo or, when null, a plain background. */
    Unit shareSticker(Bitmap sticker, Uri background, ShareSocialDestination socialDestination);
}

package unnamed;

import android.graphics.Bitmap;

import com.peltador.cooking.features.share.data.RecipeCardBackground;
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.ShareSocialDestination;

import kotlin.Unit;

public interface ShareCardSender {
    Unit shareRecipeCard(String filePath, Bitmap image, int headerIconId, RecipeCardBackground cardBackground, ShareSocialDestination socialDestination);
}

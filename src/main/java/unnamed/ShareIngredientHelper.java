/*
 * Keeps Resources and loads the share-ingredient title string on construction, throwing if the
 * lookup returns null.
 */
package unnamed;

import android.content.res.Resources;

import com.peltador.cooking.R;

public final class ShareIngredientHelper {
    public final Resources resources;

    public ShareIngredientHelper(Resources resources) {
        this.resources = resources;
        resources.getString(R.string.share_ingredient_title).getClass();
    }
}

/*
 * Holds a Resources and reads the share-ingredient title string at construction, so a missing
 * resource fails immediately.
 */
package unnamed;

import android.content.res.Resources;

import com.peltador.cooking.R;

public final class RecipeShareHelper {
    public final Resources resources;

    public RecipeShareHelper(final Resources resources) {
        this.resources = resources;
        this.resources.getString(R.string.share_ingredient_title).getClass();
    }
}

/*
 * Builds a PendingIntent that opens the recipe-detail screen for one recipe id, using the
 * application as its context.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.peltador.cooking.navigation.RecipeDetailScreen;

public final class RecipeDetailIntentFactory {
    public final Application application;

    public RecipeDetailIntentFactory(Application application) {
        this.application = application;
    }

    public final PendingIntent createPendingIntent(long recipeId) {
        RecipeDetailScreen recipeDetailScreen = new RecipeDetailScreen(recipeId, null, null, null, 14, null);
        Application application = this.application;
        Intent addFlags = MediaComposeUtils.createScreenIntent(application, recipeDetailScreen).addFlags(268435456);
        addFlags.getClass();
        // The request code is the id's hash plus 7909, so different recipes usually get separate
        // PendingIntents. For example, id 5 gives 5 + 7909 = 7914. The int sum wraps silently on
        // overflow.
        return PendingIntent.getActivity(application, Long.hashCode(recipeId) + 7909, addFlags, 201326592);
    }
}

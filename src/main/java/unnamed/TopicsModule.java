/*
 * Static helpers that null-check their argument via getClass, then either build a
 * ShareIntentHelper or simply return.
 */
package unnamed;

import android.content.Context;

import com.peltador.cooking.features.topics.repo.TopicsRepository;

public final class TopicsModule implements TypedSubscription {

    public static ShareIntentHelper provideShareIntentHelper(Context context) {
        // getClass throws NullPointerException on a null context before any helper is built.
        context.getClass();
        return new ShareIntentHelper(context);
    }

    // Only verifies that the repository is not null.
    public static void checkRepository(TopicsRepository repository) {
        repository.getClass();
    }
}

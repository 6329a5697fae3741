/*
 * Returns ScreenRouteSerializer.INSTANCE whenever a serializer is requested.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SavedRecipesScreenCompanion {

    public final KSerializer serializer() {
        return ScreenRouteSerializer.INSTANCE;
    }
}

package unnamed;

public final class SavedRecipesScreenCompanion {

    public final KSerializer serializer() {
        // Returns ScreenRouteSerializer, not SavedRecipesScreenSerializer.
        return ScreenRouteSerializer.INSTANCE;
    }
}

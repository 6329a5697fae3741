package unnamed;

import kotlin.collections.EmptyList;

public final class UnrateRecipeHolder {
    /**
     * Type descriptor named "UnrateRecipePayload", with all three lists empty.
     */
    public static final CommunityThreadEdge PAYLOAD_TYPE = new CommunityThreadEdge("UnrateRecipePayload", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}

package unnamed;

/**
 * The cooking API's reply to a collection change (see CookingApiService): data.success, and
 * data.message when it failed.
 */
public final class CollectionChangeResponse {
    public Result data;

    public static final class Result {
        public boolean success;
        public String message;
    }
}

/*
 * Defines named events, each carrying a name string passed to the shared base constructor. Events
 * with no data are exposed as one shared static instance per subclass. Events that record when
 * they happened are built per occurrence with a timestamp and expose it through TimestampedEvent.
 * A consumer can read name from any event and check for TimestampedEvent to get a time.
 */
package unnamed;

public abstract class IterateEvent {
    /**
     * Set once by each subclass constructor; it is the only state common to every event kind.
     */
    public final String name;

    public IterateEvent(String name) {
        super();
        this.name = name;
    }

    /** iterate-app-open. */
    public static final class AppOpenEvent extends IterateEvent {

        /**
         * Shared instance built at class load with the fixed name; the public constructor still
         * allows other instances that carry a different name.
         */
        public static final AppOpenEvent instance = new AppOpenEvent("iterate-app-open");

        public AppOpenEvent(String name) {
            super(name);
        }
    }

    /** iterate-collection-open. */
    public static final class CollectionOpenEvent extends IterateEvent {

        /**
         * Same pattern as the app-open event: one reusable instance whose name is set when the
         * class loads.
         */
        public static final CollectionOpenEvent instance = new CollectionOpenEvent("iterate-collection-open");

        public CollectionOpenEvent(String name) {
            super(name);
        }
    }

    /** iterate-comments-open. */
    public static final class CommentsOpenEvent extends IterateEvent
            implements TimestampedEvent {

        /**
         * Stored exactly as given; the constructor does no checking, so zero or negative values
         * pass through unchanged.
         */
        public final long timestampUs;

        public CommentsOpenEvent(long timestampUs) {
            // The name is fixed here rather than taken as a parameter, so every instance of this
            // kind reports the same name.
            super("iterate-comments-open");
            this.timestampUs = timestampUs;
        }

        /**
         * Returns the construction value unchanged; the interface gives callers this time without
         * knowing the concrete event class.
         */
        @Override
        public final long getTimestampUs() {
            return this.timestampUs;
        }
    }

    /** iterate-grocery-list-open. */
    public static final class GroceryListOpenEvent extends IterateEvent
            implements TimestampedEvent {

        /**
         * Per-occurrence timestamp, kept the same way as in the comments-open event.
         */
        public final long timestampUs;

        public GroceryListOpenEvent(long timestampUs) {
            // Fixed name, so only the timestamp differs between instances.
            super("iterate-grocery-list-open");
            this.timestampUs = timestampUs;
        }

        @Override
        public final long getTimestampUs() {
            return this.timestampUs;
        }
    }

    /** iterate-homepage-loaded. */
    public static final class HomepageLoadedEvent extends IterateEvent {

        /**
         * Shared instance created once at class load and reused for every homepage-loaded report.
         */
        public static final HomepageLoadedEvent instance = new HomepageLoadedEvent("iterate-homepage-loaded");


        public HomepageLoadedEvent(String name) {
            super(name);
        }
    }

    /** iterate-inspiration-open. */
    public static final class InspirationOpenEvent extends IterateEvent {

        /**
         * Shared instance created once at class load, like the other events without data.
         */
        public static final InspirationOpenEvent instance = new InspirationOpenEvent("iterate-inspiration-open");


        public InspirationOpenEvent(String name) {
            super(name);
        }
    }

    /** iterate-mark-as-cooked. */
    public static final class MarkAsCookedEvent extends IterateEvent
            implements TimestampedEvent {

        /**
         * Timestamp stored as given with no range check.
         */
        public final long timestampUs;

        public MarkAsCookedEvent(long timestampUs) {
            // Fixed name; callers supply only the time.
            super("iterate-mark-as-cooked");
            this.timestampUs = timestampUs;
        }

        @Override
        public final long getTimestampUs() {
            return this.timestampUs;
        }
    }

    /** iterate-add-private-note. */
    public static final class AddPrivateNoteEvent extends IterateEvent
            implements TimestampedEvent {

        /**
         * Timestamp stored as given with no range check.
         */
        public final long timestampUs;

        public AddPrivateNoteEvent(long timestampUs) {
            super("iterate-add-private-note");
            this.timestampUs = timestampUs;
        }

        @Override
        public final long getTimestampUs() {
            return this.timestampUs;
        }
    }

    /** iterate-rdp-open. */
    public static final class RdpOpenEvent extends IterateEvent
            implements TimestampedEvent {

        /**
         * Timestamp stored as given, so two events built with the same value are indistinguishable
         * by their fields.
         */
        public final long timestampUs;

        public RdpOpenEvent(long timestampUs) {
            super("iterate-rdp-open");
            this.timestampUs = timestampUs;
        }

        @Override
        public final long getTimestampUs() {
            return this.timestampUs;
        }
    }

    /** iterate-rate-recipe. */
    public static final class RateRecipeEvent extends IterateEvent
            implements TimestampedEvent {

        /**
         * Timestamp stored as given with no range check.
         */
        public final long timestampUs;

        public RateRecipeEvent(long timestampUs) {
            super("iterate-rate-recipe");
            this.timestampUs = timestampUs;
        }

        @Override
        public final long getTimestampUs() {
            return this.timestampUs;
        }
    }

    /** iterate-recently-viewed-open. */
    public static final class RecentlyViewedOpenEvent extends IterateEvent {

        /**
         * Shared instance; its name is chosen by the static initializer, not by callers.
         */
        public static final RecentlyViewedOpenEvent instance = new RecentlyViewedOpenEvent("iterate-recently-viewed-open");


        public RecentlyViewedOpenEvent(String name) {
            super(name);
        }
    }

    /** iterate-recipe-box-open. */
    public static final class RecipeBoxOpenEvent extends IterateEvent {

        /**
         * Shared instance created once at class load.
         */
        public static final RecipeBoxOpenEvent instance = new RecipeBoxOpenEvent("iterate-recipe-box-open");

        public RecipeBoxOpenEvent(String name) {
            super(name);
        }
    }

    /** iterate-save-rdp. */
    public static final class SaveRdpEvent extends IterateEvent
            implements TimestampedEvent {

        /**
         * Timestamp stored as given with no range check.
         */
        public final long timestampUs;

        public SaveRdpEvent(long timestampUs) {
            super("iterate-save-rdp");
            this.timestampUs = timestampUs;
        }

        @Override
        public final long getTimestampUs() {
            return this.timestampUs;
        }
    }

    /** iterate-search-loading. */
    public static final class SearchLoadingEvent extends IterateEvent {

        /**
         * Shared instance; a loading state carries no time here, unlike the timestamped kinds.
         */
        public static final SearchLoadingEvent instance = new SearchLoadingEvent("iterate-search-loading");

        public SearchLoadingEvent(String name) {
            super(name);
        }
    }

    /** iterate-search-open. */
    public static final class SearchOpenEvent extends IterateEvent {

        /**
         * Shared instance created once at class load.
         */
        public static final SearchOpenEvent instance = new SearchOpenEvent("iterate-search-open");

        public SearchOpenEvent(String name) {
            super(name);
        }
    }

    /** iterate-share-button. */
    public static final class ShareButtonEvent extends IterateEvent
            implements TimestampedEvent {

        /**
         * Timestamp stored as given; getTimestampUs below returns it unchanged.
         */
        public final long timestampUs;

        public ShareButtonEvent(long timestampUs) {
            super("iterate-share-button");
            this.timestampUs = timestampUs;
        }

        @Override
        public final long getTimestampUs() {
            return this.timestampUs;
        }
    }
}

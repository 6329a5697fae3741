package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Interface for loading Data from a Model, such as a unique identifier for Image data.
 *
 */
public interface ModelLoader<Model, Data> {

    /**
     * Holds the keys to load the corresponding data for a model
     *
     */
    final class LoadData<Data> {

        /** Unique and idempotent identifier for the Model. */
        public final DiskCacheKey sourceKey;

        /** Idempotent and could be multiple unique identifiers for the Model. */
        public final List<DiskCacheKey> alternateKeys;

        /** Fetches the data for the data this key identifies. */
        public final DataFetcher<Data> fetcher;

        // Not supported; always throws.
        public LoadData() {
            throw null;
        }

        /**
         * Source key and fetcher must be non-null; this constructor always sets alternateKeys to
         * an empty list, so alternate keys can only come from another constructor.
         */
        public LoadData(DiskCacheKey sourceKey, DataFetcher<Data> fetcher) {
            List<DiskCacheKey> alternateKeys = Collections.emptyList();
            SharedHelpers.checkNotNullMessage(sourceKey, "Argument must not be null");
            this.sourceKey = sourceKey;
            // The empty list goes through the same check as the arguments, so all three fields
            // follow one non-null rule.
            SharedHelpers.checkNotNullMessage(alternateKeys, "Argument must not be null");
            this.alternateKeys = alternateKeys;
            SharedHelpers.checkNotNullMessage(fetcher, "Argument must not be null");
            this.fetcher = fetcher;
        }
    }

    LoadData<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

    boolean handles(Model model);
}

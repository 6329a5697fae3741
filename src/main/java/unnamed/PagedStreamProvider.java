/*
 * Declares a source of paged FeedItem flows chosen by a query string and a refresh flag, with an
 * availability check.
 */
package unnamed;

import androidx.paging.PagingData;
import kotlinx.coroutines.flow.Flow;

public interface PagedStreamProvider {
   Flow<PagingData<FeedItem>> getPagedStream(String query, boolean refresh);

   boolean isAvailable();
}

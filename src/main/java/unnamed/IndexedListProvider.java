/*
 * Supplies a list given a section page id, article metadata and an array of ids.
 */
package unnamed;

import java.util.List;

public interface IndexedListProvider {
   List fetchList(int sectionPageId, ArticleMeta articleMeta, int[] advancedIds);
}

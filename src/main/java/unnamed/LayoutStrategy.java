/*
 * Strategy that turns a count, track group info and an array of sizes into a list of runs.
 */
package unnamed;

import java.util.List;

public interface LayoutStrategy {
   List layoutRuns(int count, TrackGroupInfo info, int[] sizes);
}

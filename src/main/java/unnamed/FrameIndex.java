/*
 * Lets callers count keyframes, read each keyframe's timestamp, and fetch a frame list.
 */
package unnamed;

import java.util.ArrayList;

public interface FrameIndex {
    int getSize();

    long getTimestamp(int keyframe);

    ArrayList getFrameList(long loadedKeyframe);
}

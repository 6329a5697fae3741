/*
 * A FrameGraph that can be released, with a nested Factory that builds one from a context, debug
 * view source, metadata listener, release executor and effect list.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.VideoFrameProcessingException;

import java.util.List;

public interface FrameProcessingGraph extends FrameGraph {

    interface Factory {
        FrameProcessingGraph create(
            Context context,
            DebugViewSource debugViewProvider,
            FrameGraph.Listener videoFrameMetadataListener,
            TaskExecutor releaseExecutor,
            List videoEffects
        ) throws VideoFrameProcessingException;
    }

    void release();
}

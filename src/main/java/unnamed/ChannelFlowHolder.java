/*
 * Creates one buffered channel through ChannelFactory and exposes a flow built over that same
 * channel.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ChannelFlowHolder {
   public final BufferedChannel channel = ChannelFactory.create(-2, 6, null);
   public final ChannelBackedFlow flow = kotlinx.coroutines.flow.a.s(channel);
}

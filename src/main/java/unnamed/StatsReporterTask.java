/*
 * A Runnable that reports one renderer event to the player's analytics collector, where the type
 * code picks the event. Each constructor keeps only the dispatcher and a code; the overloads fix
 * the code at 0, 1, 2 or 5, and the Object overload takes it from its int argument. run reaches
 * the collector through the dispatcher's listener, takes an event time from either the reading
 * period or the current period, and sends a fixed event number with a matching action.
 */
package unnamed;

public final class StatsReporterTask implements Runnable {
    public final int type;
    public final RendererEventDispatcher dispatcher;

    public StatsReporterTask(RendererEventDispatcher dispatcher, long j, int i) {
        this.type = 2;
        this.dispatcher = dispatcher;
    }

    public StatsReporterTask(RendererEventDispatcher dispatcher, String str, long j, long j2) {
        this.type = 0;
        this.dispatcher = dispatcher;
    }

    /**
     * Only this overload takes the code from its caller, so it alone can reach codes 3, 4 and the
     * default branch.
     */
    public StatsReporterTask(RendererEventDispatcher dispatcher, Object obj, int i) {
        this.type = i;
        this.dispatcher = dispatcher;
    }

    public StatsReporterTask(RendererEventDispatcher dispatcher, androidx.media3.common.a format, DecodeResult decodeResult) {
        this.type = 5;
        this.dispatcher = dispatcher;
    }

    public StatsReporterTask(RendererEventDispatcher dispatcher, int i, long j) {
        this.type = 1;
        this.dispatcher = dispatcher;
    }

    // Forwards the event selected by type to the player's event collector.
    @Override
    public final void run() {
        int i = this.type;
        RendererEventDispatcher dispatcher = this.dispatcher;
        switch (i) {
            case 0:
                // The listener must be a PlayerComponentListener, or this cast throws.
                PlayerComponentListener listener = (PlayerComponentListener) dispatcher.listener;
                int sdkInt = SystemInfo.sdkInt;
                EventCollector collector = listener.player.analyticsCollector;
                // Codes 0, 3, 4, 5 and the default use the reading period's event time; codes 1
                // and 2 use the event time of the queue's current period.
                collector.sendEvent(collector.readingEventTime(), 1016, new EventAction(17));
                return;
            case 1:
                PlayerComponentListener listener2 = (PlayerComponentListener) dispatcher.listener;
                int sdkInt2 = SystemInfo.sdkInt;
                EventCollector collector2 = listener2.player.analyticsCollector;
                // The queue's current period id must be a PeriodId when this runs, or the cast
                // throws.
                collector2.sendEvent(collector2.eventTimeFor((PeriodId) collector2.mediaPeriodQueue.currentPeriodId), 1018, new EventAction(0));
                return;
            case 2:
                PlayerComponentListener listener3 = (PlayerComponentListener) dispatcher.listener;
                int sdkInt3 = SystemInfo.sdkInt;
                EventCollector collector3 = listener3.player.analyticsCollector;
                collector3.sendEvent(collector3.eventTimeFor((PeriodId) collector3.mediaPeriodQueue.currentPeriodId), 1021, new EventAction(5));
                return;
            case 3:
                PlayerComponentListener listener4 = (PlayerComponentListener) dispatcher.listener;
                int sdkInt4 = SystemInfo.sdkInt;
                EventCollector collector4 = listener4.player.analyticsCollector;
                collector4.sendEvent(collector4.readingEventTime(), 1030, new ListenerAction(20));
                return;
            case 4:
                PlayerComponentListener listener5 = (PlayerComponentListener) dispatcher.listener;
                int sdkInt5 = SystemInfo.sdkInt;
                EventCollector collector5 = listener5.player.analyticsCollector;
                collector5.sendEvent(collector5.readingEventTime(), 1015, new EventAction(13));
                return;
            case 5:
                PlayerComponentListener listener6 = (PlayerComponentListener) dispatcher.listener;
                int sdkInt6 = SystemInfo.sdkInt;
                EventCollector collector6 = listener6.player.analyticsCollector;
                collector6.sendEvent(collector6.readingEventTime(), 1017, new EventAction(9));
                return;
            // Any code other than 0 to 5 sends event 1019.
            default:
                PlayerComponentListener listener7 = (PlayerComponentListener) dispatcher.listener;
                int sdkInt7 = SystemInfo.sdkInt;
                EventCollector collector7 = listener7.player.analyticsCollector;
                collector7.sendEvent(collector7.readingEventTime(), 1019, new ListenerAction(29));
                return;
        }
    }
}

/*
 * Lazily builds the counter that matches a video event. type decides which event subclass source
 * is cast to and which counter wraps that event's data.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactoryDelegate implements Function0 {
    public final BaseVideoEvent source;
    public final int type;

    public FactoryDelegate(BaseVideoEvent source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 3 pass data only, and type 4 also passes extraData. Any other value is
        // treated as a seek event. A source that does not match its type throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return new StartVideoCounter(((StartVideoEvent) this.source).data);
            case 1:
                return new PauseVideoCounter(((PauseVideoEvent) this.source).data);
            case 2:
                return new ResumeVideoCounter(((ResumeVideoEvent) this.source).data);
            case 3:
                return new CompleteVideoCounter(((CompleteVideoEvent) this.source).data);
            case 4:
                ProgressVideoEvent progressEvent = (ProgressVideoEvent) this.source;
                return new ProgressVideoCounter(progressEvent.data, progressEvent.extraData);
            default:
                SeekVideoEvent seekEvent = (SeekVideoEvent) this.source;
                return new SeekVideoCounter(seekEvent.data, seekEvent.extraData);
        }
    }
}

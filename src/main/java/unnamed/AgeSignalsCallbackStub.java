/*
 * Keeps an AgeSignalsService and a TaskCompleter; the constructor rejects a null service, accepts
 * a null completer, and registers itself through attachInterface under the
 * IAgeSignalsServiceCallback descriptor string.
 */
package unnamed;

import java.util.Objects;

public final class AgeSignalsCallbackStub extends BaseComponent4 {
    public final AgeSignalsService callbackService;
    public final TaggedLogger callbackDescriptor = new TaggedLogger("OnCheckAgeSignalsCallback");
    public final TaskCompleter callbackListener;

    public AgeSignalsCallbackStub(final AgeSignalsService service, final TaskCompleter callbackListener) {
        this.callbackService = Objects.requireNonNull(service);
        this.attachInterface(this, "com.google.android.play.agesignals.protocol.IAgeSignalsServiceCallback");
        this.callbackListener = callbackListener;
    }
}

/*
 * Forwards handwriting gesture calls to the wrapped input connection kept by
 * DelegatingInputConnection, routing them through the PlatformCompat and PlatformAdapter helpers.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function1;

public final class HandwritingInputConnection extends DelegatingInputConnection {
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        // The field is read once into a local so the null check and the forwarded call use the
        // same connection. When it is null nothing runs and the IntConsumer is never called.
        InputConnection inputConnection = this.inputConnection;
        if (inputConnection != null) {
            PlatformCompat.performHandwritingGesture(inputConnection, handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnection inputConnection = this.inputConnection;
        // With no connection this returns false without touching the gesture or the cancellation
        // signal.
        return inputConnection != null && PlatformAdapter.previewGesture(inputConnection, previewableHandwritingGesture, cancellationSignal);
    }

    public HandwritingInputConnection(InputConnection connection, Function1 function1) {
        super(connection, function1);
    }
}

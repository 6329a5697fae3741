/*
 * Forwards each ad lifecycle callback to the listener set passed to ListenerSetBase by dispatching
 * one notifier object per event. Only onError builds a new notifier, carrying the error code. Six
 * handlers are synchronized on this object and five are not.
 */
package unnamed;

import java.util.Set;

public final class EventDispatcher2 extends ListenerSetBase implements AdLifecycleListener {
    public EventDispatcher2(Set set) {
        super(set);
    }

    @Override
    public final void onCancel() {
        dispatch(CancelNotifier.INSTANCE);
    }

    @Override
    public final void onDestroy() {
        dispatch(TypedDispatcher.TWENTY_FOURTH_KIND);
    }

    /**
     * Each call builds a new ErrorNotifier carrying the code, so onError(3) dispatches a notifier
     * holding 3.
     */
    @Override
    public final synchronized void onError(int i) {
        dispatch(new ErrorNotifier(i));
    }

    @Override
    public final synchronized void onFinish() {
        dispatch(Mp3Tables.FINISH_NOTIFIER);
    }

    @Override
    public final synchronized void onLoading() {
        dispatch(TinkKeyHandler.AES_GCM_FORMAT);
    }

    @Override
    public final synchronized void onPause() {
        dispatch(AesGcmSivKeyOperations.TYPE_1);
    }

    @Override
    public final void onReset() {
        dispatch(ResetNotifier.INSTANCE);
    }

    @Override
    public final synchronized void onResume() {
        dispatch(ResumeNotifier.INSTANCE);
    }

    @Override
    public final void onStop() {
        dispatch(KeyTypeHandler.KIND_5);
    }

    @Override
    public final void onRetry() {
        dispatch(KeyProtoSerializer.TAG3);
    }

    @Override
    public final synchronized void onStart() {
        dispatch(ProtoSerializationDispatcher.ECDSA_PUBLIC);
    }
}

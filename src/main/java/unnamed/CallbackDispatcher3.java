/*
 * Packs several unrelated one-argument callbacks into one class, choosing the behaviour by
 * caseIndex. The three captured objects take a different type and meaning in each case, so the
 * caller that builds an instance fixes both the case and what the captures hold. Case 0 toggles
 * topic selection or focus in mutable state. Case 1 registers a labelled dismiss action on a
 * semantics receiver. Case 2 checks a restore-credential response and reports success or error
 * through an executor. Case 3 sends a fixed series of reel player actions, and every other index
 * forwards two captured strings to a callback.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.CancellationSignal;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class CallbackDispatcher3 implements Function1 {
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    public CallbackDispatcher3(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    /**
     * Fixes caseIndex to 2. The request argument is not kept; only the signal, executor and
     * callback that case 2 uses when the response arrives are stored.
     */
    public CallbackDispatcher3(RestoreCredentialRequest request, CancellationSignal signal, Executor executor, ResultCallback2 cb) {
        this.caseIndex = 2;
        this.firstCapture = signal;
        this.secondCapture = executor;
        this.thirdCapture = cb;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The casts below must match what the constructor caller passed for this caseIndex, or
        // invoke throws a ClassCastException.
        int i = this.caseIndex;
        Object obj2 = this.thirdCapture;
        Object obj3 = this.secondCapture;
        Object obj4 = this.firstCapture;
        switch (i) {
            case 0:
                ReadableValue contentTopics = (MutableValue) obj4;
                MutableValue selectedTopic = (MutableValue) obj3;
                MutableValue focusedTopic = (MutableValue) obj2;
                String topic = (String) obj;
                topic.getClass();
                // A topic listed in contentTopics toggles its membership in the selected set: with
                // {a} selected, topic a gives {} and topic b gives {a, b}. Any other topic toggles
                // focus, so picking the focused topic again clears focus to null.
                if (((List) contentTopics.getValue()).contains(topic)) {
                    selectedTopic.setValue(((Set) selectedTopic.getValue()).contains(topic) ? SetOperationsKt.minusElement((Set) selectedTopic.getValue(), topic) : SetOperationsKt.plusElement((Set) selectedTopic.getValue(), topic));
                } else {
                    focusedTopic.setValue(topic.equals((String) focusedTopic.getValue()) ? null : topic);
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj4;
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) obj3;
                DismissibleState dismissState = (DismissibleState) obj2;
                SemanticsPropertySetter semanticsPropertySetter = (SemanticsPropertySetter) obj;
                // The dismiss action is built from the captured coroutine holder and dismiss
                // state, then registered under SemanticsActions.c on the receiver that is passed
                // in, with str as its label.
                androidx.compose.material3.internal.e dismissAction = new androidx.compose.material3.internal.e(coroutineContextHolder, dismissState);
                ValueHolder2<Object>[] valueHolder2Arr = androidx.compose.ui.semantics.b.a_4;
                semanticsPropertySetter.set(SemanticsActions.c, new LabeledAction<>(str, dismissAction));
                return Unit.INSTANCE;
            case 2:
                CancellationSignal signal = (CancellationSignal) obj4;
                Executor executor = (Executor) obj3;
                ResultCallback2 cb = (ResultCallback2) obj2;
                CreateRestoreCredentialResponse response = (CreateRestoreCredentialResponse) obj;
                // Any exception from here on is caught below and sent to cb as an error instead of
                // propagating. This covers a null response, the missing key, empty JSON and JSON
                // that does not parse.
                try {
                    response.getClass();
                    BaseBundle bundle = response.i();
                    bundle.getClass();
                    String json = bundle.getString("androidx.credentials.BUNDLE_KEY_CREATE_RESTORE_CREDENTIAL_RESPONSE");
                    if (json == null) {
                        throw new CreateCredentialUnknownException("The response bundle did not contain the response data. This should not happen.");
                    }
                    // The result carries the JSON and is only sent once the JSON checks pass.
                    androidx.credentials.CreateRestoreCredentialResponse cbResponse = new androidx.credentials.CreateRestoreCredentialResponse(json);
                    if (json.length() == 0) {
                        throw new IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON");
                    }
                    // The payload only has to parse as a JSON object
                    try {
                        new JSONObject(json);
                    } catch (Exception e) {
                        throw new IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON");
                    }
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // Both success and error delivery are skipped when
                    // CredentialProviderPlayServicesImpl.a.a(signal) returns true; otherwise cb
                    // runs on the captured executor, not on the invoking thread.
                    if (!CredentialProviderPlayServicesImpl.a.a(signal)) {
                        executor.execute(new CallbackRunner(2, cb, cbResponse));
                    }
                } catch (Exception e2) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CredentialProviderPlayServicesImpl.a.a(signal)) {
                        executor.execute(new ErrorCallbackRunner(2, cb, e2));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                VideoPlayerViewModel this$0 = (VideoPlayerViewModel) obj4;
                Function1 onAction = (Function1) obj3;
                Function0 resetPlayer = (Function0) obj2;
                int initialPage = ((Integer) obj).intValue();
                // The progress snapshot is read before any action is sent, so UpdateProgress
                // carries the progress and time from before SetIsShowRatingInfo is handled; its
                // middle argument is always 0.
                VideoProgressState videoProgressState = (VideoProgressState) this$0.progressHolder.state.getValue();
                onAction.invoke(new ReelPlayerAction.SetIsShowRatingInfo());
                long currentTimeInMilis = videoProgressState.currentTimeMillis;
                float progress = videoProgressState.progress;
                onAction.invoke(new ReelPlayerAction.UpdateProgress(progress, 0, currentTimeInMilis));
                onAction.invoke(new ReelPlayerAction.SetInitialPage(initialPage));
                // The player is reset only after the initial page is set, and marking reels as
                // shown comes last.
                resetPlayer.invoke();
                onAction.invoke(new ReelPlayerAction.UpdateReelsShown(true));
                return Unit.INSTANCE;
            default:
                // Every other caseIndex lands here. The argument is only null-checked as a String
                // and its value is ignored, and the two captured strings go to the callback in
                // capture order.
                Function2 callback = (Function2) obj4;
                String first = (String) obj3;
                String second = (String) obj2;
                ((String) obj).getClass();
                callback.invoke(first, second);
                return Unit.INSTANCE;
        }
    }
}

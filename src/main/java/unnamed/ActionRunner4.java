/*
 * Runs one of six deferred actions as a no-argument callback, chosen by an integer kind fixed at
 * construction. The target and argument hold whatever objects that kind needs, and invoke casts
 * them only when it runs, so a mismatched pairing fails with ClassCastException at call time
 * rather than at construction. Kinds 0 to 4 pass a value to a fragment's view model, a function or
 * an analytics hook. Every other kind launches a text classification's intent through a
 * PendingIntent. Each branch returns Unit, and any throwable, checked or not, is rethrown
 * unchanged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;
import com.peltador.cooking.navigation.fragments.AllFoldersFragment;
import com.peltador.cooking.search.SearchAnalyticsPayload;
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner4 implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 falls to the PendingIntent branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunner4(final int kind, final Object o, final Object o2) {
        this.kind = kind;
        this.target = o;
        this.argument = o2;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    final AllFoldersFragment allFoldersFragment = (AllFoldersFragment) this.target;
                    String s=(String)this.argument;
                    allFoldersFragment.getViewModel().onFolderSelected(s);
                    return Unit.INSTANCE;
                }
                case 1: {
                    Function1 function1=(Function1)this.target;
                    final Object b=this.argument;
                    function1.invoke((AccountDeleteViewModel.AccountDeleteDialogState) b);
                    return Unit.INSTANCE;
                }
                case 2: {
                    Function1 function2=(Function1)this.target;
                    final VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) this.argument;
                    // Kind 2 is the only branch that tolerates a null target. The close action
                    // carries the playback position read from the view model's state flow at the
                    // moment of invocation, not at construction.
                    if (function2 != null) {
                        function2.invoke(new PlayerAction.Close(((PlayerUiState) videoPlayerViewModel.playerState.flow.getValue()).currentTimeInMilis));
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Function1 function=(Function1)this.target;
                    Object b=this.argument;
                    function.invoke((String) b);
                    return Unit.INSTANCE;
                }
                case 4: {
                    SearchAnalytics searchAnalytics = (SearchAnalytics) this.target;
                    SearchAnalyticsPayload searchPayload = (SearchAnalyticsPayload) this.argument;
                    // Forwards the payload's inner value, not the payload object itself.
                    searchAnalytics.onCarouselRendered.invoke(searchPayload.payload.value);
                    return Unit.INSTANCE;
                }
                default: {
                    final Context context = (Context) this.target;
                    final TextClassification textClassification = (TextClassification) this.argument;
                    final CharSequence name = textClassification.getText();
                    // The text's hash is used as the PendingIntent request code, so different
                    // texts get distinct PendingIntents; null text uses request code 0.
                    final int n2 = (name != null) ? name.hashCode() : 0;
                    // 201326592 is 0x0C000000, the sum of FLAG_IMMUTABLE (0x04000000) and
                    // FLAG_UPDATE_CURRENT (0x08000000).
                    final int n3 = 201326592;
                    final PendingIntent value = PendingIntent.getActivity(context, n2, textClassification.getIntent(), n3);
                    // On API 34 and above the send goes through a helper class; lower levels call
                    // send directly, which may throw the checked CanceledException rethrown below.
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntentApi34.send(value);
                    }
                    else {
                        value.send();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as PendingIntent.CanceledException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

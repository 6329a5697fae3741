/*
 * Single Function1 class that dispatches on kind to one of six small callbacks. Each callback
 * reads its two captured objects from first and second and the call argument from obj; kinds 0 to
 * 4 have their own branches and any other kind falls to the default. The argument type differs per
 * kind, so the captured objects and the argument must match the kind chosen at construction, or a
 * ClassCastException follows.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.peltador.cooking.integrations.localstorage.dao.InspirationVideosDaoImpl;
import com.peltador.cooking.integrations.localstorage.dao.RecentSearchDaoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LambdaDispatcher7 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaDispatcher7(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String label = (String) this.first;
                String fallback = (String) this.second;
                SemanticsPropertySetter semanticsPropertySetter = (SemanticsPropertySetter) obj;
                semanticsPropertySetter.getClass();
                // The fallback string is used when StringsKt.H(label) returns true; otherwise the
                // label itself is passed.
                androidx.compose.ui.semantics.b.k(semanticsPropertySetter, StringsKt.H(label) ? fallback : label);
                return Unit.INSTANCE;
            case 1:
                Function0 onStart = (Function0) this.first;
                Function0 onTimeout = (Function0) this.second;
                ((DrawScopeFrame) obj).getClass();
                onStart.invoke();
                // onStart has already run synchronously. onTimeout is posted to the main looper to
                // run 6000 ms later, and the returned canceller holds both the handler and the
                // exact Runnable that was posted.
                Handler handler = new Handler(Looper.getMainLooper());
                DelayedCallback callback = new DelayedCallback(0, onTimeout);
                handler.postDelayed(callback, 6000L);
                return new PendingCallbackCanceller(handler, callback);
            case 2:
                InspirationVideosDaoImpl inspirationVideosDaoImpl = (InspirationVideosDaoImpl) this.first;
                Database database = (Database) this.second;
                HitTestResult hitTestResult = (HitTestResult) obj;
                hitTestResult.getClass();
                inspirationVideosDaoImpl.loadTrackingParamsForVideos(database, hitTestResult);
                return Unit.INSTANCE;
            case 3:
                RecentSearchDaoImpl recentSearchDaoImpl = (RecentSearchDaoImpl) this.first;
                RecentSearchItem recentSearchItem = (RecentSearchItem) this.second;
                Database searchDatabase = (Database) obj;
                searchDatabase.getClass();
                recentSearchDaoImpl.recentSearchInsertionAdapter.insert(searchDatabase, recentSearchItem);
                return Unit.INSTANCE;
            case 4:
                MutableValue text = (MutableValue) this.first;
                MutableValue overflow = (MutableValue) this.second;
                EventPayload eventPayload = (EventPayload) obj;
                eventPayload.getClass();
                ParagraphLayout paragraphs = eventPayload.paragraphs;
                // Acts only when the layout has more than one line and line index 1 is ellipsized.
                // A single-line layout leaves both values untouched.
                if (paragraphs.lineCount > 1 && eventPayload.isLineEllipsized(1)) {
                    // The text is cut at the end offset of line index 1, passed through
                    // StringsKt.c0 and suffixed with three dots. For example, a lineEnd of 42
                    // keeps characters 0 to 41.
                    int lineEnd = paragraphs.getLineEnd(1, true);
                    String truncated = CoroutineErrors.concat(StringsKt.c0(((String) text.getValue()).substring(0, lineEnd)).toString(), "...");
                    // overflow is written before text, so the overflow mode is already 1 when the
                    // truncated text is stored.
                    overflow.setValue(new OverflowMode(1));
                    text.setValue(truncated);
                }
                return Unit.INSTANCE;
            default:
                Function1 onChange = (Function1) this.first;
                MutableValue state = (MutableValue) this.second;
                Boolean bool = (Boolean) obj;
                bool.getClass();
                // The listener sees the new value before the state is written.
                onChange.invoke(bool);
                state.setValue(bool);
                return Unit.INSTANCE;
        }
    }
}

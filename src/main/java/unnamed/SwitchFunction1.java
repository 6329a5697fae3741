/*
 * One Function1 class holding 30 small lambdas, chosen by kind: 0 through 28, plus a default for
 * any other value. Most take a semantics receiver and return Unit; the rest read a field,
 * transform a string, log a throwable or return a constant. The getClass() calls serve as null
 * checks on the argument.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int kind;

    public SwitchFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 maps an ActiveTimer to its timerId.
                ActiveTimer activeTimer = (ActiveTimer) obj;
                activeTimer.getClass();
                return activeTimer.timerId;
            // Kinds 1, 10 and 13 only null-check their argument and return Unit.
            case 1:
                ((ResultHolder2) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                SemanticsReceiver semanticsNode = (SemanticsReceiver) obj;
                semanticsNode.getClass();
                // Kinds 2, 9, 15, 27, 28 and every kind above 28 make this same single call on the
                // receiver.
                androidx.compose.ui.semantics.f.c(semanticsNode);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 ignores its argument and returns true.
                return Boolean.TRUE;
            case 4:
                // Kinds 4, 8 and 23 only cast the argument. A null argument passes the cast, and
                // Unit is still returned.
                StatusHolder statusHolder = (StatusHolder) obj;
                return Unit.INSTANCE;
            // Kind 5 unboxes a Long and drops it, so a null argument throws NullPointerException.
            case 5:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 6:
                ResponseHolder responseHolder = (ResponseHolder) obj;
                responseHolder.getClass();
                // Kind 6 returns the holder's response unchanged.
                return responseHolder.getResponse();
            case 7:
                Throwable th = (Throwable) obj;
                th.getClass();
                // Kind 7 prints a fixed message to standard output and the stack trace to standard
                // error, then returns Unit without rethrowing.
                System.out.println((Object) "Apollo: unhandled exception");
                th.printStackTrace();
                return Unit.INSTANCE;
            case 8:
                SemanticsReceiver semanticsNode2 = (SemanticsReceiver) obj;
                return Unit.INSTANCE;
            case 9:
                SemanticsReceiver semanticsNode3 = (SemanticsReceiver) obj;
                semanticsNode3.getClass();
                androidx.compose.ui.semantics.f.c(semanticsNode3);
                return Unit.INSTANCE;
            case 10:
                ((SemanticsReceiver) obj).getClass();
                return Unit.INSTANCE;
            case 11:
                String str = (String) obj;
                str.getClass();
                // Kind 11 returns 0 for an empty string and 200 otherwise. For example, "" gives
                // 0L and "a" gives 200L.
                return Long.valueOf(str.length() == 0 ? 0L : 200L);
            case 12:
                SemanticsReceiver semanticsNode4 = (SemanticsReceiver) obj;
                semanticsNode4.getClass();
                androidx.compose.ui.semantics.g gVar = JsonUtils.ERROR_KEY;
                Unit unit = Unit.INSTANCE;
                // Kind 12 sets the receiver's ERROR_KEY entry to Unit, the same instance that it
                // returns.
                semanticsNode4.set(gVar, unit);
                return unit;
            case 13:
                ((ComposeView) obj).getClass();
                return Unit.INSTANCE;
            case 14:
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) obj;
                coroutineScopeHolder.getClass();
                // Kind 14 passes the holder's scope, with null as the second argument.
                kotlinx.coroutines.a.c(coroutineScopeHolder.getScope(), null);
                return Unit.INSTANCE;
            case 15:
                SemanticsReceiver semanticsNode5 = (SemanticsReceiver) obj;
                semanticsNode5.getClass();
                androidx.compose.ui.semantics.f.c(semanticsNode5);
                return Unit.INSTANCE;
            case 16:
                SemanticsReceiver semanticsNode6 = (SemanticsReceiver) obj;
                semanticsNode6.getClass();
                // Kinds 16 and 18 pass a fixed label: "Email, required" or "Description,
                // required".
                androidx.compose.ui.semantics.f.f(semanticsNode6, "Email, required");
                return Unit.INSTANCE;
            case 17:
                SemanticsReceiver semanticsNode7 = (SemanticsReceiver) obj;
                semanticsNode7.getClass();
                // Kinds 17, 19 and 20 each pass the receiver and 0 to h.
                androidx.compose.ui.semantics.f.h(semanticsNode7, 0);
                return Unit.INSTANCE;
            case 18:
                SemanticsReceiver semanticsNode8 = (SemanticsReceiver) obj;
                semanticsNode8.getClass();
                androidx.compose.ui.semantics.f.f(semanticsNode8, "Description, required");
                return Unit.INSTANCE;
            case 19:
                SemanticsReceiver semanticsNode9 = (SemanticsReceiver) obj;
                semanticsNode9.getClass();
                androidx.compose.ui.semantics.f.h(semanticsNode9, 0);
                return Unit.INSTANCE;
            case 20:
                SemanticsReceiver semanticsNode10 = (SemanticsReceiver) obj;
                semanticsNode10.getClass();
                androidx.compose.ui.semantics.f.h(semanticsNode10, 0);
                return Unit.INSTANCE;
            case 21:
                // Kind 21 calls j with 0 and, unlike the other receiver cases, has no separate
                // null check.
                androidx.compose.ui.semantics.f.j((SemanticsReceiver) obj, 0);
                return Unit.INSTANCE;
            case 22:
                String str2 = (String) obj;
                str2.getClass();
                // Kind 22 runs the string through o twice: first with a backslash and a doubled
                // backslash, then with a plus and a backslash-plus.
                return kotlin.text.c.o(kotlin.text.c.o(str2, "\\", "\\\\"), "+", "\\+");
            case 23:
                SemanticsReceiver semanticsNode14 = (SemanticsReceiver) obj;
                return Unit.INSTANCE;
            case 24:
                ValueSupplier valueSupplier = (ValueSupplier) obj;
                valueSupplier.getClass();
                // Kind 24 requires the supplier to be a ClickableToggleNode, or a
                // ClassCastException is thrown. It clears active, invalidates the node and returns
                // false.
                ClickableToggleNode clickableToggleNode = (ClickableToggleNode) valueSupplier;
                clickableToggleNode.active = false;
                ComposeCompat.invalidate(clickableToggleNode);
                return Boolean.FALSE;
            case 25:
                ((ThemeResources) obj).getClass();
                // Kinds 25 and 26 use the theme only for the null check. Both build a new
                // TextSizeValue from the static DEFAULT_SIZE, so every theme yields the same size.
                long spanSize = ComposeUtils2.toSpanLong(ThemeResources.DEFAULT_SIZE);
                return new TextSizeValue(spanSize);
            case 26:
                ((ThemeResources) obj).getClass();
                long spanSize2 = ComposeUtils2.toSpanLong(ThemeResources.DEFAULT_SIZE);
                return new TextSizeValue(spanSize2);
            case 27:
                SemanticsReceiver semanticsNode11 = (SemanticsReceiver) obj;
                semanticsNode11.getClass();
                androidx.compose.ui.semantics.f.c(semanticsNode11);
                return Unit.INSTANCE;
            case 28:
                SemanticsReceiver semanticsNode12 = (SemanticsReceiver) obj;
                semanticsNode12.getClass();
                androidx.compose.ui.semantics.f.c(semanticsNode12);
                return Unit.INSTANCE;
            default:
                SemanticsReceiver semanticsNode13 = (SemanticsReceiver) obj;
                semanticsNode13.getClass();
                androidx.compose.ui.semantics.f.c(semanticsNode13);
                return Unit.INSTANCE;
        }
    }
}

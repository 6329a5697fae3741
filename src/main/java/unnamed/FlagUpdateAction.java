/*
 * Zero-argument action that sets flag to true, passes the source's text to callback and returns
 * Unit; kind decides only how null text is handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagUpdateAction implements Function0
{
    public final int kind;
    public final Function1 callback;
    public final OptionalResult source;
    public final ng6 flag;

    public FlagUpdateAction(final Function1 callback, final OptionalResult source, final ng6 flag, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final ng6 flag = this.flag;
        final OptionalResult source = this.source;
        final Function1 callback = this.callback;
        switch (kind) {
        case 0: {
            // The flag is set before the callback runs, so the callback already sees it as true.
            flag.setValue(Boolean.TRUE);
            // String.valueOf turns null text into the string "null".
            callback.invoke(String.valueOf(source.getText()));
            return Unit.INSTANCE;
        }
        default: {
            flag.setValue(Boolean.TRUE);
            final String value = source.getText();
            Function1 function1 = callback;
            String str = value;
            // Other kinds pass an empty string instead when getText returns null.
            if (value == null) {
                str = "";
            }
            function1.invoke(str);
            return Unit.INSTANCE;
        }
        }
    }
}

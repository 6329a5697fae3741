/*
 * Function2 that takes a LogWriter and a message, combines the message with the stored name
 * through Logger2.formatMessage, and passes the result to the writer with a copy of the stored
 * args. Opcode 0 goes to writer.e, and any other opcode goes to writer.f.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedVarargsCall implements Function2 {
    public KeyedVarargsCall(String name, int opcode, Object[] args) {
        this.opcode = opcode;
        this.name = name;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (opcode) {
            case 0:
                LogWriter writer = (LogWriter) obj;
                String message = (String) obj2;
                // getClass works as a null check: a null writer throws NullPointerException before
                // any formatting.
                writer.getClass();
                Logger2 logger = Logger2.INSTANCE;
                // A fresh copy of args is made on each call, so the writer never receives the
                // stored array itself.
                writer.e(Logger2.formatMessage(message, name), Arrays.copyOf(args, args.length));
                return Unit.INSTANCE;
            default:
                LogWriter sink = (LogWriter) obj;
                String text = (String) obj2;
                sink.getClass();
                Logger2 sharedLogger = Logger2.INSTANCE;
                sink.f(Logger2.formatMessage(text, name), Arrays.copyOf(args, args.length));
                return Unit.INSTANCE;
        }
    }

    public final int opcode;
    public final String name;
    public final Object[] args;
}

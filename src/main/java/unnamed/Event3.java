/*
 * Defines three singleton event values, Start, Stop and Cancel, as subclasses of one abstract
 * type, so callers can use each shared INSTANCE.
 */
package unnamed;

public abstract class Event3 {

    public static final class Start extends Event3 {
        public static final Start INSTANCE = new Start();
    }

    public static final class Stop extends Event3 {
        public static final Stop INSTANCE = new Stop();
    }

    public static final class Cancel extends Event3 {
        public static final Cancel INSTANCE = new Cancel();
    }
}

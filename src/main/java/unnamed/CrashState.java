/*
 * Abstract base for crash states. Crash holds a throwable, a message and a list of threads, and it
 * compares, hashes and prints by those values.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CrashState {

    public static final class Crash extends CrashState {
        public final Throwable throwable;
        public final String message;
        public final ArrayList threads;

        public Crash(String str, Throwable th, ArrayList arrayList) {
            this.throwable = th;
            this.message = str;
            this.threads = arrayList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Crash)) {
                    return false;
                } else {
                    Crash crash = (Crash) obj;
                    // Fields compare with equals, so two crashes whose throwables are distinct
                    // objects differ, because Throwable keeps identity equality.
                    if (!this.throwable.equals(crash.throwable) || !this.message.equals(crash.message) || !this.threads.equals(crash.threads)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Mixes the throwable, message and thread hashes, the same three fields equals uses,
            // so equal crashes hash alike.
            int partial = ComposeUtils2.hashWith(this.throwable.hashCode() * 31, 31, this.message);
            return this.threads.hashCode() + partial;
        }

        @Override
        public final String toString() {
            // The printed label is Rum, not the class name.
            return "Rum(throwable=" + this.throwable + ", message=" + this.message + ", threads=" + this.threads + ")";
        }
    }
}

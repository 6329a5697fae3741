/*
 * Static helpers that build a label string or throw an exception whose message is built by
 * concatenation, plus a FeatureCheck whose isActive always reports false. The throwing helpers
 * never return normally, so callers can put them where a value or an exit is expected.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.fragment.app.Fragment;

import kotlin.NoWhenBranchMatchedException;

public final class ComposeUtils3 implements FeatureCheck {

    /**
     * Concatenates str, then the fragment through StringBuilder.append(Object), which writes
     * "null" for a null fragment, then str2.
     */
    public static String buildFragmentLabel(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * J runs before T. The currentJu lookup on gapComposer2 is kept only for its getClass call,
     * which throws NullPointerException if the lookup returns null.
     */
    public static void applyComposerState(GapComposer gapComposer, int arg1, GapComposer gapComposer2, boolean z) {
        gapComposer.J(arg1);
        LocalJuProvider.currentJu(gapComposer2).getClass();
        gapComposer.T(z);
    }

    /**
     * The message is s followed by a and then b, with no separator; for example s = "bad ", a = 1
     * and b = 2 give "bad 12".
     */
    public static void throwIllegalArgument(Object a, Object b, String s) {
        throw new IllegalArgumentException(new StringBuilder(s).append(a)
                .append(b).toString());
    }

    public static void throwRuntime(Object o, String s) {
        throw new RuntimeException(new StringBuilder(s).append(o).toString());
    }

    public static void throwUnsupported(String s) {
        throw new UnsupportedOperationException(s);
    }

    public static void throwUnsupportedWith(Object o, String s) {
        throw new UnsupportedOperationException(new StringBuilder(s)
                .append(o).toString());
    }

    @Override
    public boolean isActive() {
        return false;
    }
}

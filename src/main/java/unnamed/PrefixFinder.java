/*
 * Returns a root prefix for a name, or an empty string. The prefix comes from appendStringChar
 * with the name value of NameRoots.primary for kind 0, or NameRoots.secondary for any other kind,
 * and the char '.'; it is returned only when kotlin.text.c.r given the name, that prefix and false
 * returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PrefixFinder implements Function0 {

    public final String name;

    public final int kind;

    /**
     * kind picks the root; name is the string tested against it.
     */
    public PrefixFinder(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = "";
        String str2 = this.name;
        switch (i) {
            case 0:
                String prefix = ComposeHelpers5.appendStringChar(
                        new StringBuilder(),
                        NameRoots.primary.name.value,
                        '.');
                if (! kotlin.text.c.r(str2, prefix, false)) {
                    prefix = null;
                }
                if (prefix != null) {
                    return prefix;
                }
                return str;
            default:
                String secondPrefix = ComposeHelpers5.appendStringChar(
                        new StringBuilder(),
                        NameRoots.secondary.name.value,
                        '.');
                if (! kotlin.text.c.r(str2, secondPrefix, false)) {
                    secondPrefix = null;
                }
                if (secondPrefix != null) {
                    return secondPrefix;
                }
                return str;
        }
    }
}

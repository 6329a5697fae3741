/*
 * Builds the list of shared key-value provider authorities to try for an app package name, one
 * authority for each of five base package names.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class SharedKvProviders {

    // Falls back to the default authorities when the name matches none of the known packages.
    public static List authoritiesFor(String string) {
        // The bases are tested in list order, and the first one for which kotlin.text.b.r(string,
        // base, false) is true is chosen.
        Iterator it = ListFactory.listOf(new String[]{"com.peltador.android", "com.peltador.wordgame", "com.peltador.cooking", "com.theathletic", "com.peltador.crossword"}).iterator();
        Object match;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (kotlin.text.b.r(string, (String) next, false)) {
                    match = next;
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        String str = (String) match;
        if (str != null) {
            String[] authorities = new String[5];
            // The suffix comes from StringsKt.M applied to the name and the matched base, and it
            // is placed before ".sharedkv.provider" on every base; for example, suffix ".debug"
            // gives each base followed by ".debug.sharedkv.provider".
            String suffix = StringsKt.M(string, str);
            authorities[0] = StringConcat.concat("com.peltador.android", suffix, ".sharedkv.provider");
            authorities[1] = StringConcat.concat("com.peltador.wordgame", suffix, ".sharedkv.provider");
            authorities[2] = StringConcat.concat("com.peltador.cooking", suffix, ".sharedkv.provider");
            authorities[3] = StringConcat.concat("com.theathletic", suffix, ".sharedkv.provider");
            authorities[4] = StringConcat.concat("com.peltador.crossword", suffix, ".sharedkv.provider");
            return ListFactory.listOf(authorities);
        }
        // The default list holds the same five authorities with no suffix.
        return sharedKvProviders;
    }

    public static final List<String> sharedKvProviders = ListFactory.listOf(new String[]{"com.peltador.android.sharedkv.provider", "com.peltador.wordgame.sharedkv.provider", "com.peltador.cooking.sharedkv.provider", "com.theathletic.sharedkv.provider", "com.peltador.crossword.sharedkv.provider"});
}

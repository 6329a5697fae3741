/*
 * A Callable that reads the stored cookie string from the store's preferences and yields an empty
 * string when nothing is stored under PREF_COOKIES.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CookieLoader implements Callable {
    public final CookieStore $tmp0;

    public CookieLoader(CookieStore cookieStore) {
        this.$tmp0 = cookieStore;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.$tmp0.preferences.getString("PREF_COOKIES", "");
    }
}

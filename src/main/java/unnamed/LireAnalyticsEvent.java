/*
 * Base analytics event whose properties carry the given type and a fixed section of "lire".
 */
package unnamed;

import kotlin.Pair;

public abstract class LireAnalyticsEvent extends ViewContext {

    public LireAnalyticsEvent(final String str) {
        super(new EventProperties(
                new Pair<>("type", str),
                new Pair<>("section", "lire")
        ));
    }
}

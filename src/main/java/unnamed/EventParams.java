/*
 * Passes ten named pairs to PageEvent. cta, link, success, uri and others are always null. The
 * masks 4, 128 and 256 in defaults set region, element and context to null respectively.
 */
package unnamed;

import kotlin.Pair;

public final class EventParams extends PageEvent {
    public EventParams(String name, String label, String region, LabelledLinkParams element, String context, int defaults) {
        super(new Pair<>("name", name), new Pair<>("label", label), new Pair<>("cta", null), new Pair<>("link", null), new Pair<>("region", (defaults & 4) != 0 ? null : region), new Pair<>("success", null), new Pair<>("uri", null), new Pair<>("element", (defaults & 128) != 0 ? null : element), new Pair<>("context", (defaults & 256) != 0 ? null : context), new Pair<>("others", null));
    }
}

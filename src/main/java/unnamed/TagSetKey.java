/*
 * Builds a string key from a set of tag entries, each written as name/value and separated by
 * single spaces. buildKey takes the key fixed at construction and appends the owning registry's
 * current tag types, read from a copy made while holding the registry set's lock.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TagSetKey {
    public final String key;
    public final TagRegistry owner;

    public TagSetKey(Set set, TagRegistry tagRegistry) {
        this.key = joinEntries(set);
        this.owner = tagRegistry;
    }

    public static String joinEntries(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            TagEntry next = (TagEntry) it.next();
            sb.append(next.name);
            sb.append('/');
            sb.append(next.value);
            // A space goes between entries but not after the last one, and entries follow the
            // set's iteration order. For example, a then b gives "a/1 b/2", and an empty set gives
            // "".
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String buildKey() {
        TagRegistry tagRegistry = this.owner;
        Set tagTypes;
        // The registry set is copied once under its lock, and that copy serves both reads.
        synchronized ((HashSet) tagRegistry.internalTagTypes) {
            tagTypes = Collections.unmodifiableSet(new LinkedHashSet((HashSet) tagRegistry.internalTagTypes));
        }
        // With no registry tag types, the constructor key is returned alone, with no trailing
        // space.
        if (tagTypes.isEmpty()) {
            return this.key;
        }
        // If the constructor key is empty but tag types exist, the result starts with a space.
        StringBuilder sb = new StringBuilder().append(this.key).append(' ');
        return sb.append(joinEntries(tagTypes)).toString();
    }
}

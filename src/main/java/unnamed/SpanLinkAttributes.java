/*
 * Tag for ContentMetadata that carries an empty attribute map. INSTANCE is the shared copy, and
 * toString prints it as SpanLinkAttributes{{}}.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SpanLinkAttributes implements ContentMetadata.Tag {
    public static final SpanLinkAttributes INSTANCE = new SpanLinkAttributes();

    public final Map<String, String> attributes;

    public SpanLinkAttributes() {
        // Collections.emptyMap is immutable, so attributes cannot be filled after construction.
        this.attributes = Collections.emptyMap();
    }

    @Override
    public String toString() {
        return "SpanLinkAttributes{" + this.attributes + "}";
    }
}

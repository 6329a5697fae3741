/*
 * Immutable TypeFacet that pairs a topic content type with a count and returns both unchanged.
 */
package unnamed;

import com.peltador.cooking.schema.domain.model.TopicContentType;

public final class TopicContentCount implements TypeFacet {
    public final TopicContentType type;
    public final int count;

    public TopicContentCount(final TopicContentType type, final int count) {
        this.type = type;
        this.count = count;
    }

    @Override
    public final TopicContentType getType() {
        return this.type;
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}

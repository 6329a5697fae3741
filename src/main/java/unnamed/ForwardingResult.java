/*
 * A TimedEntry that forwards the title, subtitle, start time and end time to a wrapped ResultData.
 * Equality, hashing and toString all defer to the source alone, so two instances with different
 * names but equal sources compare equal.
 */
package unnamed;

public final class ForwardingResult extends TimedEntry {
    public final String name;
    public final ResultData source;

    public ForwardingResult(String name, ResultData source) {
        this.name = name;
        this.source = source;
    }

    @Override
    public final String getTitle() {
        return source.title();
    }

    @Override
    public final String getSubtitle() {
        return source.subtitle();
    }

    @Override
    public final long getStartTime() {
        return source.startTime;
    }

    @Override
    public final long getEndTime() {
        return source.endTime;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o == null || ForwardingResult.class != o.getClass()) {
                return false;
            }
            ForwardingResult that = (ForwardingResult) o;
            // Only the sources are compared; the name field plays no part.
            if (!this.source.equals(that.source)) {
                return false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashing only the source keeps hashCode consistent with equals.
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }
}

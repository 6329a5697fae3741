/*
 * Immutable tag record whose equality, hash and text form all use typename, tagName and count.
 */
package unnamed;

public final class TagItem {
    public final String typename;
    public final String tagName;
    public final int count;

    public TagItem(String typename, String tagName, int count) {
        this.typename = typename;
        this.tagName = tagName;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TagItem) {
                TagItem that = (TagItem) other;
                // Both String fields are compared by equals, so a null typename or tagName throws
                // instead of comparing.
                return typename.equals(that.typename) && tagName.equals(that.tagName) && count == that.count;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(count) + HashUtils.combine(typename.hashCode() * 31, 31, tagName);
    }

    @Override
    public String toString() {
        // The text form reads Tag(__typename=…, tagName=…, count=…).
        StringBuilder builder = StringBuilderHelper.concat("Tag(__typename=", typename, ", tagName=", tagName, ", count=");
        return StringBuilderTail.appendIntAndString(count, ")", builder);
    }
}

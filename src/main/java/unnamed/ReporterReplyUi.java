/*
 * Immutable value holding an id, avatar URL, name, author and staff flags, creation date and URL,
 * with equality, hashing and text form over all seven fields.
 */
package unnamed;

import java.util.Date;

public final class ReporterReplyUi {
    public final String id;
    public final String avatarUrl;
    public final String name;
    public final boolean isAuthor;
    public final boolean isStaff;
    public final Date createdAt;
    public final String url;

    public ReporterReplyUi(String id, String avatarUrl, String name, boolean isAuthor, boolean isStaff, Date createdAt, String url) {
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.isAuthor = isAuthor;
        this.isStaff = isStaff;
        this.createdAt = createdAt;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReporterReplyUi) {
                ReporterReplyUi other = (ReporterReplyUi) o;
                if (this.id.equals(other.id) && this.avatarUrl.equals(other.avatarUrl) && this.name.equals(other.name) && this.isAuthor == other.isAuthor && this.isStaff == other.isStaff && this.createdAt.equals(other.createdAt) && this.url.equals(other.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode() + ((this.createdAt.hashCode() + HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.avatarUrl), 31, this.name), 31, this.isAuthor), 31, this.isStaff)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderHelper.start("ReporterReplyUi(id=", this.id, ", avatarUrl=", this.avatarUrl, ", name=");
        builder.append(this.name);
        builder.append(", isAuthor=");
        builder.append(this.isAuthor);
        builder.append(", isStaff=");
        builder.append(this.isStaff);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", url=");
        return StringBuilderHelper.finish(builder, this.url, ")");
    }
}

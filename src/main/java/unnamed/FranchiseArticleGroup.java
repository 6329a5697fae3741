/*
 * Value holder that pairs a title with its article list; equality, hashing and text are all built
 * from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class FranchiseArticleGroup {

    public final String title;

    public final ArrayList articles;

    public FranchiseArticleGroup(String title, ArrayList articles) {
        this.title = title;
        this.articles = articles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FranchiseArticleGroup)) {
            return false;
        }
        FranchiseArticleGroup that = (FranchiseArticleGroup) obj;
        // Both fields must be non-null, because a null title or list throws NullPointerException
        // here and in hashCode.
        return this.title.equals(that.title) &&
                this.articles.equals(that.articles);
    }

    @Override
    public final int hashCode() {
        // Example: a title hash of 1 and a list hash of 2 give 1 * 31 + 2 = 33.
        int h = title.hashCode() * 31;
        return articles.hashCode() + h;
    }

    @Override
    public final String toString() {
        return BuilderHelper.describe("RealFranchiseArticle(title=", title, ", articles=", ")", articles);
    }
}

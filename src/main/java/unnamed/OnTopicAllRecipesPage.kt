/*
 * Immutable value types for a nested page response. A page carries a type name and optional
 * results and aggregations. Results hold edges, each with a cursor and a node, plus paging info.
 * Aggregations hold counts grouped by cook time, tag and type. Each class compares its fields one
 * by one with null-safe equality, folds the same fields into a hashCode with the factor 31 and
 * null as 0, and prints its type name as __typename.
 */
package unnamed

import com.peltador.cooking.schema.type.CookingSearchType
import kotlin.jvm.internal.Intrinsics

/**
 * typename is required, while results and aggregations may each be null; two nulls compare equal
 * through Intrinsics.areEqual.
 */
class OnTopicAllRecipesPage(
    val typename: String,
    val results: Results?,
    val aggregations: Aggregations?
) : OperationVariables {
    /**
     * Identity returns true at once; otherwise the other object must be this class and every field
     * must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (!(other is OnTopicAllRecipesPage)) {
                return false;
            }
            if (!Intrinsics.areEqual(typename, other.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(results, other.results)) {
                return false;
            }
            return Intrinsics.areEqual(aggregations, other.aggregations);
        }
        return true;
    }

    override fun hashCode(): Int {
        // A null part adds 0 before the multiply, so a page with no results hashes as
        // typename.hashCode() * 961 plus the aggregations' hash.
        return ((typename.hashCode() * 31) + (results?.hashCode() ?: 0)) * 31 + (aggregations?.hashCode() ?: 0);
    }

    override fun toString(): String {
        val str: String = typename;
        val results: Results? = results;
        val aggregations: Aggregations? = aggregations;
        return "OnTopicAllRecipesPage(__typename=${str}, results=${results}, aggregations=${aggregations})";
    }

    /**
     * Holds one page of results: edges, paging info and a totalCount that may be null. edges is
     * compared with ArrayList equality, so element order matters.
     */
    class Results(val typename: String, val edges: ArrayList<Edge>, val pageInfo: PageInfo, val totalCount: Int?) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (!(other is Results)) {
                    return false;
                }
                if (!Intrinsics.areEqual(typename, other.typename)) {
                    return false;
                }
                if (!Intrinsics.areEqual(edges, other.edges)) {
                    return false;
                }
                if (!Intrinsics.areEqual(pageInfo, other.pageInfo)) {
                    return false;
                }
                return Intrinsics.areEqual(totalCount, other.totalCount);
            }
            return true;
        }

        override fun hashCode(): Int {
            // Fields fold left to right, so reordering them changes every hash; equal lists hash
            // alike because ArrayList hashes by element.
            return ((((typename.hashCode() * 31) + edges.hashCode()) * 31 + pageInfo.hashCode()) * 31) + (totalCount?.hashCode() ?: 0);
        }

        override fun toString(): String {
            val str: String = typename;
            val arrayList: ArrayList<Edge> = edges;
            val pageInfo2: PageInfo = pageInfo;
            val num: Int? = totalCount;
            return "Results(__typename=${str}, edges=${arrayList}, pageInfo=${pageInfo2}, totalCount=${num})";
        }
    }

    /**
     * Pairs a cursor string with its node; all three fields are non-null and compared with equals.
     */
    class Edge(val typename: String, val cursor: String, val node: Node) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (!(other is Edge)) {
                    return false;
                }
                if (!Intrinsics.areEqual(typename, other.typename)) {
                    return false;
                }
                if (!Intrinsics.areEqual(cursor, other.cursor)) {
                    return false;
                }
                return Intrinsics.areEqual(node, other.node);
            }
            return true;
        }

        override fun hashCode(): Int {
            // The hash adds typename, then cursor, then node, multiplying by 31 before each
            // addition.
            return (((typename.hashCode() * 31) + cursor.hashCode()) * 31) + node.hashCode();
        }

        override fun toString(): String {
            val str: String = typename;
            val str2: String = cursor;
            val node1: Node = node;
            return "Edge(__typename=${str}, cursor=${str2}, node=${node1})";
        }
    }

    /**
     * onRecipe may be null. The hash reads onRecipe.onRecipeCard directly, which gives the same
     * value as OnRecipe.hashCode(), so it stays consistent with equals.
     */
    class Node(
        val typename: String,
        val onRecipe: OnRecipe?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (!(other is Node)) {
                    return false
                }
                if (!Intrinsics.areEqual(typename, other.typename)) {
                    return false
                }
                // When onRecipe matches, control falls through to the shared return true below.
                if (!Intrinsics.areEqual(this.onRecipe, other.onRecipe)) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            return (typename.hashCode() * 31) + (onRecipe?.onRecipeCard?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "Node(__typename=" + this.typename + ", onRecipe=" + this.onRecipe + ')'
        }
    }

    /**
     * Wraps a single card; equality and hash both depend only on onRecipeCard.
     */
    class OnRecipe(
        val onRecipeCard: OnRecipeCard
    ) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (!(other is OnRecipe)) {
                    return false
                }
                if (!Intrinsics.areEqual(this.onRecipeCard, other.onRecipeCard)) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            return onRecipeCard.hashCode()
        }

        override fun toString(): String {
            return "OnRecipe(onRecipeCard=" + this.onRecipeCard + ')'
        }
    }

    /**
     * topRatedCount may be null. The three lists are compared element by element in order, so the
     * same buckets in a different order are not equal.
     */
    class Aggregations(
        val topRatedCount: Int?,
        val typename: String,
        val cookTimes: ArrayList<CookTime>,
        val tags: ArrayList<Tag>,
        val types: ArrayList<Type2>
    ) {
        /**
         * Comparison starts with typename even though the constructor lists topRatedCount first;
         * the order only decides which mismatch is found first.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (!(other is Aggregations)) {
                    return false;
                }
                if (!Intrinsics.areEqual(typename, other.typename)) {
                    return false;
                }
                if (!Intrinsics.areEqual(topRatedCount, other.topRatedCount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(cookTimes, other.cookTimes)) {
                    return false;
                }
                if (!Intrinsics.areEqual(tags, other.tags)) {
                    return false;
                }
                return Intrinsics.areEqual(types, other.types);
            }
            return true;
        }

        override fun hashCode(): Int {
            return ((((((typename.hashCode() * 31) + (topRatedCount?.hashCode() ?: 0)) * 31) + cookTimes.hashCode()) * 31) + tags.hashCode()) * 31 + types.hashCode();
        }

        override fun toString(): String {
            val str: String = typename;
            val num: Int? = topRatedCount;
            val arrayList2: ArrayList<CookTime> = cookTimes;
            val arrayList: ArrayList<Tag> = tags;
            val arrayList3: ArrayList<Type2> = types;
            return "Aggregations(__typename=${str}, topRatedCount=${num}, cookTimes=${arrayList2}, tags=${arrayList}, types=${arrayList3})";
        }
    }

    /**
     * endCursor may be null whatever the value of hasNextPage.
     */
    class PageInfo(val typename: String, val endCursor: String?, val hasNextPage: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (!(other is PageInfo)) {
                    return false;
                }
                if (!Intrinsics.areEqual(typename, other.typename)) {
                    return false;
                }
                // The Boolean check runs before the nullable cursor comparison.
                if (hasNextPage != other.hasNextPage) {
                    return false;
                }
                return Intrinsics.areEqual(endCursor, other.endCursor);
            }
            return true;
        }

        override fun hashCode(): Int {
            // Boolean.hashCode() is 1231 for true and 1237 for false, so two pages that differ
            // only in hasNextPage hash differently.
            return (((typename.hashCode() * 31) + hasNextPage.hashCode()) * 31) + (endCursor?.hashCode() ?: 0);
        }

        override fun toString(): String {
            val str: String = typename;
            val flag: Boolean = hasNextPage;
            val str2: String? = endCursor;
            return "PageInfo(__typename=${str}, hasNextPage=${flag}, endCursor=${str2})";
        }
    }

    /**
     * Holds a count with two bounds, gte and lte, each a nullable Double.
     */
    class CookTime(
        val typename: String,
        val gte: Double?,
        val lte: Double?
        , val count: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (!(other is CookTime)) {
                    return false;
                }
                if (!Intrinsics.areEqual(typename, other.typename)) {
                    return false;
                }
                // Bounds compare with Double.equals, so NaN matches NaN but 0.0 differs from -0.0.
                if (!Intrinsics.areEqual(gte, other.gte)) {
                    return false;
                }
                if (!Intrinsics.areEqual(lte, other.lte)) {
                    return false;
                }
                return count == other.count;
            }
            return true;
        }

        override fun hashCode(): Int {
            // count is added directly as an Int: typename hash 10, both bounds null and count 4
            // give ((10*31+0)*31+0)*31+4 = 297914.
            return (((((typename.hashCode() * 31) + (gte?.hashCode() ?: 0)) * 31) + (lte?.hashCode() ?: 0)) * 31) + count;
        }

        override fun toString(): String {
            val str2: String = typename;
            val double: Double? = gte;
            val double2: Double? = lte;
            val i2: Int = count;
            return "CookTime(__typename=${str2}, gte=${double}, lte=${double2}, count=${i2})";
        }
    }

    /**
     * Holds a tag name with its count; all fields are non-null.
     */
    class Tag(val typename: String, val tagName: String, val count: Int) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (!(other is Tag)) {
                    return false;
                }
                if (!Intrinsics.areEqual(typename, other.typename)) {
                    return false;
                }
                if (!Intrinsics.areEqual(tagName, other.tagName)) {
                    return false;
                }
                return count == other.count;
            }
            return true;
        }

        override fun hashCode(): Int {
            // Example: typename hash 2, tagName hash 3 and count 5 give (2*31+3)*31+5 = 2020.
            return (((typename.hashCode() * 31) + tagName.hashCode()) * 31) + count;
        }

        override fun toString(): String {
            val str2: String = typename;
            val str: String = tagName;
            val result: Int = count;
            return "Tag(__typename=${str2}, tagName=${str}, count=${result})";
        }
    }

    /**
     * Holds a search type with its count. type is compared by reference (!==) rather than with
     * equals, and toString labels the class as Type.
     */
    class Type2(
        val typename: String,
        val type: CookingSearchType,
        val count: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (!(other is Type2)) {
                    return false;
                }
                if (!Intrinsics.areEqual(typename, other.typename)) {
                    return false;
                }
                if (type !== other.type) {
                    return false;
                }
                return count == other.count;
            }
            return true;
        }

        override fun hashCode(): Int {
            // The hash folds typename, type's own hashCode and count, in the same order that
            // equals compares them.
            return (((((typename.hashCode() * 31) + type.hashCode()) * 31)) + count);
        }

        override fun toString(): String {
            val str2: String = typename;
            val cookingSearchType: CookingSearchType = type;
            val i2: Int = count;
            return "Type(__typename=${str2}, type=${cookingSearchType}, count=${i2})";
        }
    }
}

/*
 * Object filter with four shared instances selected by type. They match iTunes info frames by
 * domain and description, comment frames by description, map entries with a non-null key, and
 * non-null strings.
 */
package unnamed;

import java.util.Map;

public final class TagPredicate implements ObjectFilter {

    public static final TagPredicate ITUNES_FULL_MATCH;
    public static final TagPredicate ITUNES_TAG_MATCH;
    public static final TagPredicate NON_NULL_KEY_MATCH;
    public static final TagPredicate NON_NULL_MATCH;
    public final int type;

    static {
        ITUNES_FULL_MATCH = new TagPredicate(0);
        ITUNES_TAG_MATCH = new TagPredicate(1);
        NON_NULL_KEY_MATCH = new TagPredicate(2);
        NON_NULL_MATCH = new TagPredicate(3);
    }

    public TagPredicate(int i) {
        this.type = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                InternalFrame frame = (InternalFrame) obj;
                // Calls equals on string literals with the frame's fields as arguments, so a null
                // field simply fails the match.
                return frame.domain.equals("com.apple.iTunes") && frame.description.equals("iTunSMPB");
            case 1:
                return ((CommentFrame) obj).description.equals("iTunSMPB");
            case 2:
                return ((Map.Entry) obj).getKey() != null;
            default:
                // Casting null succeeds, so this is a plain null test; a non-String object still
                // throws at the cast.
                return ((String) obj) != null;
        }
    }
}

/*
 * Holds display settings for comments as a value object: five flags, two integer limits and a
 * truncation type. The only constructor takes no arguments and sets every flag to true, both
 * limits to Integer.MAX_VALUE and the type to CLAMP. As a result, every instance equals DEFAULT.
 * equals, hashCode and toString cover the stored fields. hashCode and toString also mix in fixed
 * entries that have no field: eight false values in the hash, and named false entries plus a
 * charFuzz of 0 in the text.
 */
package unnamed;

import com.peltador.android.comments.mvi.model.TruncationTypeUi;

public final class DisplayConfigUiModel {
    /**
     * Built by the static initializer with the no-argument constructor, so it holds the same
     * values as any other instance.
     */
    public static final DisplayConfigUiModel DEFAULT;
    public final int charLimit;
    public final boolean enableFooterReplies;
    public final boolean enableInlineReplies;
    public final boolean enableRecommendButton;
    public final boolean enableReplyLinks;
    public final int truncationClamp;
    public final TruncationTypeUi truncationType;

    static {
        DisplayConfigUiModel displayConfigUiModel = new DisplayConfigUiModel();
        DEFAULT = displayConfigUiModel;
    }

    public DisplayConfigUiModel() {
        super();
        // CLAMP is the only truncation type any instance can hold.
        TruncationTypeUi clamp = TruncationTypeUi.CLAMP;
        this.enableRecommendButton = true;
        this.enableFooterReplies = true;
        this.enableInlineReplies = true;
        this.enableReplyLinks = true;
        // Integer.MAX_VALUE is set for both limits; no other value is reachable through this
        // class.
        this.charLimit = Integer.MAX_VALUE;
        this.truncationClamp = Integer.MAX_VALUE;
        this.truncationType = clamp;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal;
        if (this == object) {
            return true;
        }
        if (object instanceof DisplayConfigUiModel) {
            DisplayConfigUiModel other = (DisplayConfigUiModel) object;
            // Fields are compared in hash order, and the first mismatch makes the result false.
            if (this.charLimit == other.charLimit && this.enableRecommendButton == other.enableRecommendButton) {
                if (this.enableFooterReplies == other.enableFooterReplies) {
                    // Negating both sides gives the same result as comparing them directly.
                    if (!this.enableInlineReplies == !other.enableInlineReplies) {
                        if (this.enableReplyLinks == other.enableReplyLinks) {
                            equal = this.truncationClamp == other.truncationClamp && this.truncationType == other.truncationType;
                        } else {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                } else {
                    equal = false;
                }
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the seed is 0 * 31 = 0.
        int seed = Integer.hashCode(0) * 31;
        int multiplier = 31;
        // Each later step feeds the previous result back in with the same multiplier of 31, so the
        // order of these calls decides the hash.
        int result = HashMath.combineInt(this.charLimit, seed, multiplier);
        result = HashUtils.combineBoolean(result, multiplier, this.enableRecommendButton);
        result = HashUtils.combineBoolean(result, multiplier, this.enableFooterReplies);
        // Fields that are always false still take part in the hash.
        result = HashUtils.combineBoolean(result, multiplier, false);
        result = HashUtils.combineBoolean(result, multiplier, this.enableInlineReplies);
        result = HashUtils.combineBoolean(result, multiplier, this.enableReplyLinks);
        result = HashUtils.combineBoolean(result, multiplier, false);
        result = HashUtils.combineBoolean(result, multiplier, false);
        result = HashUtils.combineBoolean(result, multiplier, false);
        result = HashUtils.combineBoolean(result, multiplier, false);
        result = HashUtils.combineBoolean(result, multiplier, false);
        result = HashUtils.combineBoolean(result, multiplier, false);
        result = HashUtils.combineBoolean(result, multiplier, false);
        result = HashUtils.combineBoolean(result, multiplier, false);
        // truncationClamp is mixed in after all the boolean steps.
        result = HashMath.combineInt(this.truncationClamp, result, multiplier);
        // The type's hash is added to the running result rather than combined through the
        // multiplier.
        return this.truncationType.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // charFuzz is always printed as 0 and has no backing field.
        stringBuilder.append("DisplayConfigUiModel(charFuzz=");
        stringBuilder.append(0);
        stringBuilder.append(", charLimit=");
        stringBuilder.append(this.charLimit);
        stringBuilder.append(", enableRecommendButton=");
        stringBuilder.append(this.enableRecommendButton);
        stringBuilder.append(", enableFooterReplies=");
        stringBuilder.append(this.enableFooterReplies);
        // This and every other entry printed from a false literal reflect no field, so they read
        // false for every instance.
        stringBuilder.append(", enableCommentsButton=");
        stringBuilder.append(false);
        stringBuilder.append(", enableInlineReplies=");
        stringBuilder.append(this.enableInlineReplies);
        stringBuilder.append(", enableReplyLinks=");
        stringBuilder.append(this.enableReplyLinks);
        stringBuilder.append(", hideShareButton=");
        stringBuilder.append(false);
        stringBuilder.append(", kickerPill=");
        stringBuilder.append(false);
        stringBuilder.append(", storylinePill=");
        stringBuilder.append(false);
        stringBuilder.append(", removeOpinion=");
        stringBuilder.append(false);
        stringBuilder.append(", removeUsernameMentions=");
        stringBuilder.append(false);
        stringBuilder.append(", sectionPill=");
        stringBuilder.append(false);
        stringBuilder.append(", showSurveyLink=");
        stringBuilder.append(false);
        stringBuilder.append(", enableArticlePhoto=");
        stringBuilder.append(false);
        stringBuilder.append(", truncationClamp=");
        stringBuilder.append(this.truncationClamp);
        stringBuilder.append(", truncationType=");
        stringBuilder.append(this.truncationType);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

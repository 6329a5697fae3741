/*
 * Wraps a string for insertion into text of a fixed base direction: an instance holds the context
 * direction, and unicodeWrap adds a direction mark before and after the text, plus embedding
 * characters when the text's own direction differs. getEntryDirection and getExitDirection walk
 * the text with a DirectionalityEstimator, forward and backward, tracking embedding depth to find
 * the direction that governs its start and its end. The estimator's index is mutable state that
 * the scans advance one code point at a time. Direction results are -1 for left-to-right, 1 for
 * right-to-left and 0 for unknown.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter2 {
    public static final BidiFormatter2 LTR;
    public static final String LRM;
    public static final String RLM;
    public static final BidiFormatter2 RTL;
    /**
     * Direction of the surrounding text; it decides which mark is added and whether the wrapped
     * text needs embedding characters.
     */
    public final boolean isRtlContext;

    static {
        TextDirectionHeuristicSet.FixedDirectionHeuristic fixedDirectionHeuristic = TextDirectionHeuristicSet.LTR;
        LRM = Character.toString((char) 8206);
        RLM = Character.toString((char) 8207);
        // Shared instances, one per context direction; each holds only the final flag.
        LTR = new BidiFormatter2(false);
        RTL = new BidiFormatter2(true);
    }

    public BidiFormatter2(boolean isRtlContext) {
        TextDirectionHeuristicSet.FixedDirectionHeuristic fixedDirectionHeuristic = TextDirectionHeuristicSet.DEFAULT_LTR;
        this.isRtlContext = isRtlContext;
    }

    // Direction of the first strong character outside any embedding, else of the embedding it sits in
    public static int getEntryDirection(CharSequence str) {
        // Empty or all-neutral text falls out of the loop with firstNonEmptyLevel 0 and returns 0.
        DirectionalityEstimator directionalityEstimator = new DirectionalityEstimator(str);
        directionalityEstimator.index = 0;
        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = directionalityEstimator.index;
            // The scan stops at the end, or once any character counted below has been seen inside
            // an embedding, whose level is then held in firstNonEmptyLevel.
            if (index >= directionalityEstimator.length || firstNonEmptyLevel != 0) {
                break;
            }
            CharSequence text = directionalityEstimator.text;
            directionalityEstimator.currentChar = text.charAt(index);
            byte directionality;
            // A high surrogate begins a supplementary code point, so the whole pair is classified
            // and index skips both chars; single chars below 1792 use the cached table.
            if (Character.isHighSurrogate(directionalityEstimator.currentChar)) {
                int codePointAt = Character.codePointAt(text, directionalityEstimator.index);
                int current = directionalityEstimator.index;
                directionalityEstimator.index = Character.charCount(codePointAt) + current;
                directionality = Character.getDirectionality(codePointAt);
            } else {
                directionalityEstimator.index++;
                char c = directionalityEstimator.currentChar;
                if (c < 1792) {
                    directionality = DirectionalityEstimator.DIRECTIONALITY_TABLE[c];
                } else {
                    directionality = Character.getDirectionality(c);
                }
            }
            // Codes come from Character.getDirectionality: 0 is DIRECTIONALITY_LEFT_TO_RIGHT and 1
            // and 2 are the right-to-left kinds, so a strong char outside any embedding decides
            // the answer at once.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    // Boundary-neutral chars are skipped without ending the scan or setting
                    // firstNonEmptyLevel.
                    if (directionality == 9) {
                        continue;
                    }
                    // 14 and 15 are the left-to-right embedding and override, 16 and 17 the
                    // right-to-left ones, and 18 pops; each push records its direction and a pop
                    // clears it.
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // Any other char, including a strong one nested in an embedding, records the current
            // depth; at depth 0 this stays 0 and the scan continues.
            firstNonEmptyLevel = embeddingLevel;
        }
        if (firstNonEmptyLevel != 0) {
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Without a recorded direction, the scan walks back to the push that opened the
            // recorded depth; e.g. LRE, RLE, PDF, 'x': PDF raises depth to 2, RLE at depth 2 does
            // not match 1 and lowers it, then LRE matches and -1 is returned.
            while (directionalityEstimator.index > 0) {
                switch (directionalityEstimator.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        return 0;
    }

    // Direction of the last strong character, scanning backwards through embeddings
    public static int getExitDirection(CharSequence str) {
        DirectionalityEstimator directionalityEstimator = new DirectionalityEstimator(str);
        // Starts past the last char and walks backwards, so a pop opens a level and a push closes
        // one.
        directionalityEstimator.index = directionalityEstimator.length;
        int embeddingLevel = 0;
        // Each restart records the current level as the last non-empty one
        scan:
        while (true) {
            // lastNonEmptyLevel stays 0 until a counted char appears inside an embedding; continue
            // scan then stores that depth here while the estimator keeps its index, so scanning
            // resumes where it stopped.
            int lastNonEmptyLevel = embeddingLevel;
            while (directionalityEstimator.index > 0) {
                byte directionality = directionalityEstimator.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    // A push at the stored depth gives the answer; e.g. RLE, 'x',
                                    // PDF: PDF makes depth 1, 'x' stores 1, then RLE matches and 1
                                    // is returned even though 'x' is left-to-right.
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue scan;
                                    }
                                    continue;
                            }
                            // A push deeper than the stored depth closes that level going
                            // backwards.
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue scan;
                        }
                        continue;
                    }
                    return 1;
                }
                // A left-to-right char outside every embedding decides the exit direction at once.
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue scan;
                }
            }
            // Reaching the start without a decision, including empty text, gives 0.
            return 0;
        }
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        TextDirectionHeuristicSet.FixedDirectionHeuristic fixedDirectionHeuristic = TextDirectionHeuristicSet.LTR;

        // A null input is passed through as null instead of an empty builder.
        if (charSequence == null) {
            return null;
        }
        // isRtlText is the fixed left-to-right heuristic's verdict on the whole text; it picks
        // which default heuristic re-checks the text for the marks.
        boolean isRtlText = fixedDirectionHeuristic.isRtlText(charSequence.length(), charSequence);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean checkRtl = (isRtlText ? TextDirectionHeuristicSet.DEFAULT_RTL : TextDirectionHeuristicSet.DEFAULT_LTR).isRtlText(charSequence.length(), charSequence);
        String str = "";
        boolean isRtlContext = this.isRtlContext;
        // A leading mark is added only when the text's start could otherwise bind to the context:
        // LRM in a left-to-right context if the text reads right-to-left or its entry direction is
        // 1, RLM in the mirrored case, otherwise nothing.
        spannableStringBuilder.append((CharSequence) (!isRtlContext && (checkRtl || getEntryDirection(charSequence) == 1)
                ? LRM
                : isRtlContext && (!checkRtl || getEntryDirection(charSequence) == -1) ? RLM : ""));
        // Text whose direction differs from the context goes between an opening char chosen by
        // isRtlText and a closing char.
        if (isRtlText != isRtlContext) {
            spannableStringBuilder.append(isRtlText ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The same test, using getExitDirection on the text's end, decides the trailing mark.
        boolean checkRtl2 = (isRtlText ? TextDirectionHeuristicSet.DEFAULT_RTL : TextDirectionHeuristicSet.DEFAULT_LTR).isRtlText(charSequence.length(), charSequence);
        if (!isRtlContext && (checkRtl2 || getExitDirection(charSequence) == 1)) {
            str = LRM;
        } else if (isRtlContext && (!checkRtl2 || getExitDirection(charSequence) == -1)) {
            str = RLM;
        }
        spannableStringBuilder.append((CharSequence) str);
        return spannableStringBuilder;
    }

    public static final class DirectionalityEstimator {
        /**
         * Caches Character.getDirectionality for every char below 1792, filled once in the static
         * block, so the scans skip the library call for those chars.
         */
        public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
        /**
         * Scan position that callers set before scanning; forward reads and previousDirectionality
         * move it by one char, or by two for a surrogate pair.
         */
        public int index;
        public char currentChar;
        public final CharSequence text;
        public final int length;

        static {
            for (int i = 0; i < 1792; i++) {
                DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityEstimator(CharSequence charSequence) {
            this.text = charSequence;
            this.length = charSequence.length();
        }

        /**
         * Callers must keep index above 0, because charAt(index - 1) is read before anything else.
         */
        public final byte previousDirectionality() {
            int i = this.index - 1;
            CharSequence charSequence = this.text;
            this.currentChar = charSequence.charAt(i);
            if (Character.isLowSurrogate(this.currentChar)) {
                int codePointBefore = Character.codePointBefore(charSequence, this.index);
                this.index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.index--;
            char c = this.currentChar;
            if (c < 1792) {
                return DIRECTIONALITY_TABLE[c];
            }
            return Character.getDirectionality(c);
        }
    }
}

/*
 * Decides whether text reads right-to-left. Each FixedDirectionHeuristic pairs an optional
 * DirectionHeuristic with a fallback direction. LTR and RTL scan text with FirstStrongHeuristic
 * and fall back only when no strong character is found. DEFAULT_LTR and DEFAULT_RTL have no
 * heuristic and always answer with their fixed default.
 */
package unnamed;

public final class BidiFormatter {
    public static final FixedDirectionHeuristic LTR;
    public static final FixedDirectionHeuristic DEFAULT_LTR = new FixedDirectionHeuristic(null, false);
    public static final FixedDirectionHeuristic RTL;
    public static final FixedDirectionHeuristic DEFAULT_RTL = new FixedDirectionHeuristic(null, true);

    public interface DirectionHeuristic {
        /**
         * 0: RTL
         * 1: LTR
         * 2: no strong direction
         */
        int checkDirection(int length, CharSequence text);
    }

    public abstract static class TextDirectionHeuristicBase {
        public final DirectionHeuristic heuristic;

        public TextDirectionHeuristicBase(DirectionHeuristic heuristic) {
            this.heuristic = heuristic;
        }

        public abstract boolean defaultIsRtl();

        /**
         * Scans the first start characters of chars, because start is passed to checkDirection as
         * the length. start must lie in 0..chars.length(); otherwise MessageBuilder3.fail is
         * called, and false is returned if that call comes back. Result 0 gives true, 1 gives
         * false, and 2 or any other value gives defaultIsRtl().
         */
        public final boolean isRtlText(int start, CharSequence chars) {
            if (chars != null && start >= 0 && chars.length() - start >= 0) {
                if (this.heuristic == null) {
                    return defaultIsRtl();
                }
                int direction = this.heuristic.checkDirection(start, chars);
                if (direction != 0) {
                    if (direction != 1) {
                        return defaultIsRtl();
                    }
                    return false;
                }
                return true;
            }
            MessageBuilder3.fail();
            return false;
        }
    }

    public static final class FirstStrongHeuristic implements DirectionHeuristic {
        public static final FirstStrongHeuristic INSTANCE = new FirstStrongHeuristic();

        @Override
        public final int checkDirection(int length, CharSequence text) {
            int result = 2;
            // Stops at the first character that settles the direction; a length of 0 leaves the
            // result at 2.
            for (int i = 0; i < length && result == 2; i++) {
                byte directionality = Character.getDirectionality(text.charAt(i));
                FixedDirectionHeuristic defaultHeuristic = BidiFormatter.DEFAULT_LTR;
                // Java directionality 0 (left-to-right) and 14/15 (LRE/LRO) reach result = 1.
                // Directionality 1 and 2 (right-to-left, Arabic) and 16/17 (RLE/RLO) give 0. Every
                // other class, such as digits or whitespace, keeps scanning with 2. Example: "123
                // abc" yields 1 at 'a'.
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        result = 0;
                        continue;
                    } else {
                        switch (directionality) {
                            case 14:
                            case 15:
                                break;
                            case 16:
                            case 17:
                                result = 0;
                                continue;
                            default:
                                result = 2;
                                continue;
                        }
                    }
                }
                result = 1;
            }
            return result;
        }
    }

    public static final class FixedDirectionHeuristic extends TextDirectionHeuristicBase {
        public final boolean rtl;

        public FixedDirectionHeuristic(DirectionHeuristic heuristic, boolean rtl) {
            super(heuristic);
            this.rtl = rtl;
        }

        @Override
        public final boolean defaultIsRtl() {
            return this.rtl;
        }
    }

    static {
        FirstStrongHeuristic heuristic = FirstStrongHeuristic.INSTANCE;
        LTR = new FixedDirectionHeuristic(heuristic, false);
        RTL = new FixedDirectionHeuristic(heuristic, true);
    }
}

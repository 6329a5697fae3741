/*
 * Decides whether a single line is a horizontal rule and, if so, opens a block for it. The nested
 * factory scans from the first non-space character, counting dashes, asterisks and underscores
 * while skipping spaces and tabs. Any other character makes it return null. The parser it creates
 * holds a fresh rule node and returns null from tryContinue.
 */
package unnamed;

public final class HorizontalRuleBlockParser extends BaseBlockParser {

    public final HorizontalRule parserState = new HorizontalRule();

    @Override
    public final BlockNode getParserState() {
        return parserState;
    }

    @Override
    public final ContinueResult tryContinue(LineState state) {
        return null;
    }

    public static final class HorizontalRuleStartFactory extends BaseBlockStartFactory {
        @Override
        public final ItemSelection tryStart(LineState state, LineState.OpenBlock openBlock) {
            // An indent of four or more rejects the line before any scanning.
            if (state.indent >= 4) {
                return null;
            }
            int next = state.nextNonSpace;
            CharSequence line = state.line;
            int length = line.length();
            int dash = 0;
            int asterisk = 0;
            int underscore = 0;
            // Whitespace between markers is skipped, so "- - -" counts three dashes, while "-x-"
            // returns null as soon as the x is read.
            for (int i = next; i < length; i++) {
                char ch = line.charAt(i);
                if (ch != '\t' && ch != ' ') {
                    if (ch == '*') {
                        asterisk++;
                    } else if (ch != '-') {
                        if (ch != '_') {
                            return null;
                        }
                        underscore++;
                    } else {
                        dash++;
                    }
                }
            }
            // at least three of a single marker character and none of the others
            if ((dash >= 3 && underscore == 0 && asterisk == 0) || (underscore >= 3 && dash == 0 && asterisk == 0) || (asterisk >= 3 && dash == 0 && underscore == 0)) {
                // Mixed markers such as "-*-" or "**-" fail the test above even with three or more
                // characters in total.
                ItemSelection selection = new ItemSelection(new LineBlockParser[]{new HorizontalRuleBlockParser()});
                // the rule consumes the rest of the line
                selection.atIndex = line.length();
                return selection;
            }
            return null;
        }
    }
}

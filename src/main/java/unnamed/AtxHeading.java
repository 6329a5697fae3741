/*
 * Recognizes heading lines during Markdown block parsing. The nested parser's tryStart first tests
 * for an ATX heading, a run of '#'. If that fails, it tests for a setext underline of '=' or '-'.
 * Either path yields an AtxHeading that stores the level in its node and the heading text for
 * render to pass on. Both paths claim the rest of the line by setting newIndex to the line length.
 */
package unnamed;

/**
 * Block parser holding a single heading node (levels 1 to 6).
 */
public final class AtxHeading extends BlockParserBase {

    /**
     * Carries the level set by the constructor. It is both the node state and the node handed to
     * the renderer.
     */
    public final HeadingNode options = new HeadingNode();
    /**
     * Heading text before inline processing; render passes it on unchanged.
     */
    public final String content;

    public AtxHeading(int level, String content) {
        options.level = level;
        this.content = content;
    }

    @Override
    public final BlockElement getNodeState() {
        return this.options;
    }

    @Override
    public final void render(InlineRenderer renderer) {
        renderer.render(this.content, options);
    }

    /**
     * Returns null for every line, so no continuation is offered.
     */
    @Override
    public final BlockContinuation findNodeStart(ParseState state) {
        return null;
    }

    public static final class AtxHeadingParser extends ParserFactoryBase {

        @Override
        public final ItemSelection tryStart(ParseState state, ParseState.Match util) {
            // Lines indented four or more columns are rejected outright; CommonMark reads them as
            // indented code.
            if (state.indent < 4) {
                CharSequence pin = state.line;
                int start = state.nextNonSpace;

                int heading = TagMapper.skipChar('#', pin, start, pin.length()) - start;

                AtxHeading node;
                // A count of zero, or more than six as in "#######", fails the ATX test and falls
                // through to the setext check below.
                if (heading != 0 && heading <= 6) {
                    int level = start + heading;
                    // A line made only of '#' characters, such as "##", becomes a heading with
                    // empty content.
                    if (level >= pin.length()) {
                        node = new AtxHeading(heading, "");
                    } else {
                        char c = pin.charAt(level);
                        // After the '#' run a space or tab is required, so "#foo" yields no ATX
                        // node.
                        if (c == ' ' || c == '\t') {
                            // skip trailing spaces and tabs
                            int end = pin.length() - 1;
                            while (true) {
                                if (end < level) {
                                    // If only whitespace follows the '#' run, end settles at level
                                    // - 1, which later yields an empty substring.
                                    end = level - 1;
                                    break;
                                }
                                char c1 = pin.charAt(end);
                                if (c1 != '\t' && c1 != ' ') {
                                    break;
                                }
                                end--;
                            }

                            // skip an optional closing sequence of '#'
                            int hashEnd = end;
                            while (true) {
                                if (hashEnd < level) {
                                    hashEnd = level - 1;
                                    break;
                                }
                                if (pin.charAt(hashEnd) != '#') {
                                    break;
                                }
                                hashEnd--;
                            }

                            // skip spaces and tabs before the closing sequence
                            int tagEnd = hashEnd;
                            while (true) {
                                if (tagEnd < level) {
                                    tagEnd = level - 1;
                                    break;
                                }
                                char c1 = pin.charAt(tagEnd);
                                if (c1 != '\t' && c1 != ' ') {
                                    break;
                                }
                                tagEnd--;
                            }

                            // Trace of "## Title ##": level 2, end 10, hashEnd stops on the space
                            // at 8 and tagEnd backs up to 'e' at 7. They differ, so the closing
                            // run is dropped, giving " Title". With no whitespace before trailing
                            // '#', tagEnd equals hashEnd and the text runs to end, so "# foo#"
                            // keeps " foo#".
                            node = tagEnd != hashEnd
                                    ? new AtxHeading(heading, pin.subSequence(level, tagEnd + 1).toString())
                                    : new AtxHeading(heading, pin.subSequence(level, end + 1).toString());
                        } else {
                            node = null;
                        }
                    }
                } else {
                    node = null;
                }

                ItemSelection blockStart;
                if (node != null) {
                    BlockNode[] nodes = {node};
                    ItemSelection result = new ItemSelection(nodes);
                    // The ATX heading consumes the whole line.
                    result.newIndex = pin.length();
                    blockStart = result;
                } else {
                    char firstChar = pin.charAt(start);
                    int level;
                    setext:
                    {
                        if (firstChar != '-') {
                            if (firstChar != '=') {
                                level = 0;
                                break setext;
                            }
                            // Level 1 requires that, after the '=' run and any following spaces,
                            // the position reaches the line end, as in "=== ".
                            if (TagMapper.skipSpaces(pin, TagMapper.skipChar('=', pin, start + 1, pin.length()), pin.length()) >= pin.length()) {
                                level = 1;
                                break setext;
                            }
                        }
                        // a '=' line that is not all '=' falls through to the '-' check
                        if (TagMapper.skipSpaces(pin, TagMapper.skipChar('-', pin, start + 1, pin.length()), pin.length()) >= pin.length()) {
                            // A '-' underline, such as "---", gives level 2 under the same
                            // end-of-line test.
                            level = 2;
                        } else {
                            level = 0;
                        }
                    }

                    // An underline becomes a heading only when util's block parser is of type a
                    // and the StringBuilder reached through b.b is non-empty. Otherwise this
                    // parser does not claim the line.
                    if (level > 0) {
                        BlockNode matched = util.blockParser;
                        StringBuilder builder;
                        if (!(matched instanceof org.commonmark.internal.a)
                                || (builder = ((org.commonmark.internal.a) matched).b.b).length() == 0) {
                            builder = null;
                        }
                        if (builder != null) {
                            // The heading text comes from that builder, not from the current line,
                            // which holds only the underline.
                            String content = builder.toString();
                            BlockNode[] nodes = {new AtxHeading(level, content)};
                            ItemSelection result = new ItemSelection(nodes);
                            result.newIndex = pin.length();
                            // dirty is set only on this setext path; the ATX path leaves it
                            // untouched.
                            result.dirty = true;
                            blockStart = result;
                        } else {
                            blockStart = null;
                        }
                    } else {
                        blockStart = null;
                    }
                }

                return blockStart;
            } else {
                return null;
            }
        }
    }
}

/*
 * Turns a small markup string into a tree of Node values, then writes that tree into an
 * AnnotatedText.Builder with styles, link annotations and clickable timer chips. parseNodes scans
 * a range of the string and recognises only a and span tags, using parseTagHeader and
 * findMatchingClosingTag, and recurses into each element's content. Any other '<' becomes literal
 * text. applyNodes then walks the tree recursively, with applyNodesScoped supplying a normal style
 * scope where none is open yet. A ParseState passed through the whole walk collects TimerChipSpan
 * entries in render order, so each chip's list position equals the index used in its ids.
 */
package unnamed
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * Very small HTML-ish parser for our limited tag subset:
 *  - &lt;a href="..."&gt;...&lt;/a&gt;
 *  - &lt;span class="scaled"&gt;...&lt;/span&gt;
 *  - &lt;span class="timer"&gt;...&lt;/span&gt;
 *  - &lt;span class="timer-adapted"&gt;...&lt;/span&gt;
 *  - other &lt;span&gt; become plain pass-through
 */
object RichTextParser {

    /**
     * Text keeps the source characters exactly as found, since nothing here decodes entities. Span
     * keeps every attribute of its tag in source order and copies class out separately. Anchor
     * keeps only href.
     */
    sealed interface Node {
        data class Text(val value: String) : Node
        data class Span(
            val className: String?,
            val attributes: LinkedHashMap<String, String>,
            val children: List<Node>,
        ) : Node

        data class Anchor(
            val href: String,
            val children: List<Node>,
        ) : Node
    }

    /**
     * timerChips is one mutable list shared by every recursive applyNodes call that receives this
     * state. Its current size supplies the next chip index.
     */
    class ParseState(val target: ParseTarget) {
        val timerChips = ArrayList<TimerChipSpan>()
    }

    /**
     * contentStart is the index just after the tag's closing '>'.
     */
    data class TagMatch(
        val name: String, // "a" | "span"
        val attributes: LinkedHashMap<String, String>,
        val contentStart: Int,
    )

    /**
     * nodes is what parseNodes appends for one tag, and nextCursor is where scanning resumes. A
     * null nextCursor would end the loop.
     */
    data class Step(
        val nodes: List<Node>,
        val nextCursor: Int?,
    )

    /**
     * Scans html from startIndex up to the exclusive endIndex. For example, ab<span
     * class="x">c</span>d yields Text("ab"), then Span(class "x", children [Text("c")]), then
     * Text("d"). Adjacent Text nodes are never merged.
     */
    fun parseNodes(
        startIndex: Int,
        endIndex: Int,
        html: String,
    ): ArrayList<Node> {
        val out = ArrayList<Node>()
        var cursor: Int? = startIndex

        while (cursor != null && cursor < endIndex) {
            // Returns -1 when the next '<' is at or past endIndex, so nested calls never read
            // beyond their parent's content.
            val tagStart = indexOfWithin(cursor, html, "<", endIndex)
            val textBetween = when (tagStart) {
                -1 -> html.substring(cursor, endIndex)
                else -> html.substring(cursor, tagStart)
            }
            // Empty text between two tags is dropped, so back-to-back tags produce no empty Text
            // nodes.
            val textNode = textBetween
                .takeIf { it.isNotEmpty() }
                ?.let { Node.Text(it) }
            if (tagStart == -1) {
                out.addAll(listOfNotNull(textNode))
                break
            }
            val tagEnd = indexOfWithin(tagStart, html, ">", endIndex)

            // tagInfo is null when no '>' lies before endIndex or when the tag name is not exactly
            // a or span. Closing tags like /span also give null.
            val tagInfo: TagMatch? = if (tagEnd != -1) {
                parseTagHeader(
                    tagStart = tagStart,
                    tagEnd = tagEnd,
                    html = html,
                )
            } else {
                null
            }
            val innerCursor = tagInfo?.let {
                findMatchingClosingTag(
                    tagName = tagInfo.name,
                    contentStart = tagInfo.contentStart,
                    endIndex = endIndex,
                    html = html,
                )
            }
            // Three outcomes. For an unsupported tag, only the '<' itself is emitted, so "a<b"
            // gives Text("a"), Text("<"), Text("b"). For an unclosed tag, the whole remainder
            // becomes one unparsed Text. Otherwise a parsed element is produced.
            val step = when {
                (tagInfo == null) -> {
                    // Not a supported tag: emit the '<' as text and continue after it
                    Step(
                        nodes = listOfNotNull(textNode) + listOf(
                            Node.Text(
                                value = html.substring(tagStart, tagStart + 1),
                            ),
                        ),
                        nextCursor = tagStart + 1,
                    )
                }

                (innerCursor == null || innerCursor == -1) -> {
                    // No matching closing tag: the rest is plain text
                    Step(
                        nodes = listOfNotNull(textNode) + listOf(
                            Node.Text(
                                value = html.substring(tagStart, endIndex),
                            ),
                        ),
                        nextCursor = endIndex,
                    )
                }

                else -> {
                    val openName = tagInfo.name
                    // Children are parsed over the element's content only, which ends at the
                    // matching closing tag's start index.
                    val children = parseNodes(
                        startIndex = tagInfo.contentStart,
                        endIndex = innerCursor,
                        html = html,
                    )
                    val element = when (openName) {
                        "a" -> Node.Anchor(
                            href = tagInfo.attributes["href"].orEmpty(),
                            children = children,
                        )

                        else -> Node.Span(
                            className = tagInfo.attributes["class"],
                            attributes = tagInfo.attributes,
                            children = children,
                        )
                    }
                    val closingTag = "</$openName>"
                    // Skips the whole closing tag, for example 7 characters for </span> or 4 for
                    // </a>.
                    val nextCursor = innerCursor + closingTag.length
                    Step(
                        nodes = listOfNotNull(textNode) + listOf(element),
                        nextCursor = nextCursor,
                    )
                }
            }
            out.addAll(step.nodes)
            cursor = step.nextCursor
        }

        return out
    }

    /**
     * Appends nodes to builder in order. inScaledSpan true means an enclosing style or link scope
     * is already open, so Text is appended bare rather than wrapped in the normal style. isRoot is
     * passed on unchanged to every recursive call, so only the caller decides whether timer spans
     * can become chips.
     */
    fun applyNodes(
        builder: AnnotatedText.Builder,
        nodes: List<Node>,
        styles: SpanStyles,
        inScaledSpan: Boolean,
        isRoot: Boolean,
        state: ParseState,
        callback: StateUpdateFunction,
    ) {
        // Raw characters written through sb go directly into builder.text rather than through
        // appendText.
        val sb = builder.text
        val scaled = styles.scaled
        val normal = styles.normal
        val timerChipSpans = state.timerChips

        nodes.forEach { node ->
            when (node) {
                is Node.Text -> {
                    val value = node.value
                    if (inScaledSpan) {
                        builder.appendText(value)
                    } else {
                        builder.withStyle(normal) { appendText(value) }
                    }
                }

                is Node.Anchor -> {
                    val href = node.href
                    val clickHandler = CallbackListener(callback, node)
                    val linkStyles = LinkStyles(styles.link)
                    builder.buildAnnotation(TextLink.Url(href, linkStyles, clickHandler)) {
                        // Anchor children are rendered with inScaledSpan true, so their text is
                        // not wrapped in the normal style inside the link annotation.
                        applyNodes(
                            builder = this,
                            nodes = node.children,
                            styles = styles,
                            inScaledSpan = true,
                            isRoot = isRoot,
                            state = state,
                            callback = callback,
                        )
                    }
                }

                is Node.Span -> {
                    val className = node.className
                    val children = node.children

                    when (className) {
                        "scaled" -> builder.withStyle(scaled) {
                            applyNodes(
                                builder = this,
                                nodes = children,
                                styles = styles,
                                inScaledSpan = true,
                                isRoot = isRoot,
                                state = state,
                                callback = callback,
                            )
                        }

                        "timer", "timer-adapted" -> {
                            // Timer spans become chips only when isRoot is true. Otherwise their
                            // children render like those of a plain span.
                            when {
                                (!isRoot) -> applyNodesScoped(
                                    builder = builder,
                                    nodes = children,
                                    styles = styles,
                                    inScaledSpan = inScaledSpan,
                                    isRoot = isRoot,
                                    state = state,
                                    callback = callback,
                                )

                                else -> {
                                    val attrs = node.attributes
                                    // The chip label is the children flattened to one string by
                                    // SpanTextFormatter. An empty label means no chip is made, and
                                    // the children are rendered as a plain span instead.
                                    val displayText = children.joinToString(
                                        separator = "",
                                        transform = SpanTextFormatter(),
                                    )
                                    val shouldRender = displayText.isNotEmpty()
                                    when (shouldRender) {
                                        true -> {
                                            val isAdapted = className == "timer-adapted"
                                            // A missing or non-numeric data-seconds becomes 0, and
                                            // a missing data-context becomes empty.
                                            val seconds = attrs["data-seconds"]?.toIntOrNull() ?: 0
                                            val context = attrs["data-context"].orEmpty()

                                            val timer = TimerSpan(context, seconds, isAdapted)

                                            // The index is read before add, so the first chip gets
                                            // 0. Its annotation tag timer-0, its inline ids
                                            // timer-icon-0 and timer-end-0, and its position in
                                            // timerChips all match.
                                            val index = timerChipSpans.size
                                            val chip = TimerChipSpan(
                                                index = index,
                                                displayText = displayText,
                                                timerSpan = timer,
                                            )
                                            timerChipSpans.add(chip)
                                            // Adapted timers show their label in the scaled style,
                                            // and all other timers use the normal style.
                                            val targetTextStyle = when (isAdapted) {
                                                true -> scaled
                                                else -> normal
                                            }
                                            // The link style only sets no text decoration, so chip
                                            // labels are not underlined as links are.
                                            val chipStyles = LinkStyles(
                                                SpanStyle(textDecoration = TextDecoration.None),
                                            )
                                            val clickHandler = timerClick(
                                                state = state,
                                                chip = chip,
                                            )
                                            builder.buildAnnotation(
                                                TextLink.Clickable("timer-$index", chipStyles, clickHandler),
                                            ) {
                                                // Renders as start icon, word joiner, styled label,
                                                // word joiner, end icon, all inside one clickable
                                                // annotation.
                                                appendInlineContent(id = "timer-icon-$index")
                                                // Word joiners keep the icons on the same line as the text
                                                sb.append('\u2060')
                                                withStyle(targetTextStyle) {
                                                    appendText(displayText)
                                                }
                                                sb.append('\u2060')
                                                appendInlineContent(id = "timer-end-$index")
                                            }
                                        }
                                        false -> applyNodesScoped(
                                            builder = builder,
                                            nodes = node.children,
                                            styles = styles,
                                            inScaledSpan = inScaledSpan,
                                            isRoot = isRoot,
                                            state = state,
                                            callback = callback,
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            applyNodesScoped(
                                builder = builder,
                                nodes = children,
                                styles = styles,
                                inScaledSpan = inScaledSpan,
                                isRoot = isRoot,
                                state = state,
                                callback = callback,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a normal-style scope only if none is open yet, then recurses with inScaledSpan true.
     * As a result, a top-level plain span gets one normal scope around all its content instead of
     * one per Text node, and nested content never adds a second one.
     */
    fun applyNodesScoped(
        builder: AnnotatedText.Builder,
        nodes: List<Node>,
        styles: SpanStyles,
        inScaledSpan: Boolean,
        isRoot: Boolean,
        state: ParseState,
        callback: StateUpdateFunction,
    ) {
        when (inScaledSpan) {
            true -> applyNodes(
                builder = builder,
                nodes = nodes,
                styles = styles,
                inScaledSpan = true,
                isRoot = isRoot,
                callback = callback,
                state = state,
            )

            else -> builder.withStyle(styles.normal) {
                applyNodes(
                    builder = this,
                    nodes = nodes,
                    styles = styles,
                    inScaledSpan = true,
                    isRoot = isRoot,
                    callback = callback,
                    state = state,
                )
            }
        }
    }

    /**
     * Pairs a built text with its chips. The list order matches each chip's index.
     */
    data class ParsedSpanText(
        val text: AnnotatedText,
        val timerChips: List<TimerChipSpan>,
    )

    /**
     * index ties the chip to the timer-$index annotation tag and to its timer-icon and timer-end
     * inline content ids.
     */
    data class TimerChipSpan(
        val index: Int,
        val displayText: String,
        val timerSpan: TimerSpan,
    )

    private fun parseTagHeader(
        tagStart: Int,
        tagEnd: Int,
        html: String,
    ): TagMatch? {
        /**
         * header is everything between '<' and '>', with outer whitespace trimmed.
         */
        val header = html.substring(tagStart + 1, tagEnd).trim()

        val name = header.takeWhile { !it.isWhitespace() }
            .takeIf { it == "a" || it == "span" }
            ?: return null

        /**
         * The tag name runs up to the first whitespace and must equal a or span exactly, so "b" or
         * "/a" returns null.
         */
        val attrPart = header.substring(name.length)

        /**
         * Matches name="value" or name='value' with optional spaces around '='. Names may contain
         * only letters and hyphens. For example, class="timer" data-seconds="90" gives
         * {class=timer, data-seconds=90}. A repeated name keeps its first position and takes its
         * last value.
         */
        val attrRegex = Regex("""([a-zA-Z-]+)\s*=\s*['"](.*?)['"]""")
        val attributes = attrRegex.findAll(attrPart).associateTo(LinkedHashMap<String, String>()) {
            it.groupValues[1] to it.groupValues[2]
        }

        return TagMatch(
            name = name,
            attributes = attributes,
            contentStart = tagEnd + 1,
        )
    }

    // Returns the index of the closing tag matching the opened one, or -1 if there is none.
    private fun findMatchingClosingTag(
        tagName: String,
        contentStart: Int,
        endIndex: Int,
        html: String,
    ): Int {
        // depth starts at 1 for the tag already opened. For <span><span>x</span></span> from the
        // content start, the inner open raises depth to 2. The first close lowers it to 1, and the
        // second close reaches 0, so that close's index is returned.
        val openTag = "<$tagName"
        val closeTag = "</$tagName>"
        var depth = 1
        var i = contentStart

        while (i < endIndex) {
            val nextClose = indexOfWithin(i, html, closeTag, endIndex)
            // With no closing tag before endIndex, the caller treats the rest of its range as
            // plain text.
            if (nextClose == -1) return -1

            val nextOpen = indexOfWithin(i, html, openTag, endIndex)
            when (nextOpen != -1 && nextOpen < nextClose) {
                true -> {
                    val afterOpen = nextOpen + openTag.length
                    // An opening only counts when it is followed by '>', whitespace or endIndex,
                    // so a search for <a does not count <abbr as a nested a tag.
                    val isRealTag = afterOpen >= endIndex ||
                            html[afterOpen] == '>' || html[afterOpen].isWhitespace()
                    when (isRealTag) {
                        true -> {
                            depth++
                            i = nextOpen + openTag.length
                        }

                        else -> {
                            depth--
                            when {
                                (depth == 0) -> return nextClose
                                else -> i = nextClose + closeTag.length
                            }
                        }
                    }
                }

                else -> {
                    depth--
                    when {
                        (depth == 0) -> return nextClose
                        else -> i = nextClose + closeTag.length
                    }
                }
            }
        }

        return -1
    }

    /**
     * Searches case-sensitively from `from`, accepting a match only if it ends at or before
     * endExclusive. For example, with endExclusive 4 in "ab</a>", the "</a>" at index 2 ends at 6,
     * so the result is -1.
     */
    fun indexOfWithin(
        from: Int,
        html: String,
        needle: String,
        endExclusive: Int,
    ): Int {
        val idx = html.indexOf(
            string = needle,
            startIndex = from,
            ignoreCase = false,
        )
        return when {
            (idx == -1) -> -1
            (idx + needle.length > endExclusive) -> -1
            else -> idx
        }
    }

    /**
     * normal styles text outside any open scope, scaled styles "scaled" spans and adapted timer
     * labels, and link styles anchors.
     */
    data class SpanStyles(
        val normal: SpanStyle,
        val scaled: SpanStyle,
        val link: SpanStyle,
    )
}

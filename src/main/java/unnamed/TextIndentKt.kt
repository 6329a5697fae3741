package unnamed

/** Maps every line through the four-space indent transform and joins the lines with '\n'. */
fun String.indentLines(): String {
	// lineSequence splits on \n, \r\n and \r, so the output always uses \n.
	return lineSequence().map(IndentTransform("    ", 3) as (String) -> String).joinToString("\n")
}

/** Removes the smallest leading whitespace shared by the non-blank lines, dropping blank first and last lines. */
fun String.trimIndentLines(): String? {
	val lines = lines()
	val minCommonIndent = lines
		.filter { it.isNotBlank() }
		.map { line ->
			val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
			if (firstNonWhitespace == -1) line.length else firstNonWhitespace
		}
		.minOrNull() ?: 0
	val indentFunction = RequestMapper(8)
	val lastIndex = lines.size - 1
	val mapIndexedNotNull = lines.mapIndexedNotNull { index, line ->
		if ((index == 0 || index == lastIndex) && line.isBlank()) {
			null
		} else {
			if (minCommonIndent < 0) {
				ArgumentChecks.illegalArgument("Requested character count $minCommonIndent is less than zero.")
				return null
			}
			// minOf covers blank inner lines shorter than the common indent. With an indent of 4,
			// an empty inner line stays "".
			val trimmed = line.substring(minOf(minCommonIndent, line.length))
			(indentFunction.invoke(trimmed) as String?) ?: line
		}
	}
	return mapIndexedNotNull.joinTo(StringBuilder(length), "\n").toString()
}

/** Keeps the text after a leading '|' margin on each line, dropping blank first and last lines. */
fun String.stripMarginPrefix(): String? {
	if (!"|".isBlank()) {
		val lines = lines()
		val indentFunction = RequestMapper(8)
		val lastIndex = lines.size - 1
		val mapIndexedNotNull = lines.mapIndexedNotNull { index, line ->
			if ((index == 0 || index == lastIndex) && line.isBlank()) {
				null
			} else {
				val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
				// A line without '|' after its leading whitespace is kept unchanged. "  |abc"
				// becomes "abc".
				val afterMargin = if (firstNonWhitespace == -1 || !line.startsWith("|", firstNonWhitespace)) {
					null
				} else {
					line.substring("|".length + firstNonWhitespace)
				}
				if (afterMargin != null) {
					(indentFunction.invoke(afterMargin) as String?) ?: line
				} else {
					line
				}
			}
		}
		return mapIndexedNotNull.joinTo(StringBuilder(length), "\n").toString()
	}
	ArgumentErrors.illegalArgument("marginPrefix must be non-blank string.")
	return null
}

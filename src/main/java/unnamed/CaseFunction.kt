/*
 * Picks one of four behaviours by branch. Branch 0 draws content under a clip and always ends with
 * reset work. Branch 1 rebuilds a Url link from a two-item list. Branch 2 wraps an Int. Any other
 * branch clears a privacy editor.
 */
package unnamed

class CaseFunction(val branch: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
        0 -> {
            val scope = p1 as DrawingScope
            val context = scope.drawContext()
            val timestamp = context.timestamp()
            context.canvas().save()
            try {
                // The left edge is -Float.MAX_VALUE and the right and bottom are Float.MAX_VALUE,
                // so the top edge at 0 is the only finite bound.
                context.transform.clipRect(-3.4028235E38f, 0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                scope.drawContent()
            }
            finally {
                // Runs whether or not drawContent throws, and gets the timestamp read before
                // save().
                InsetMarginApplier.resetAndSchedule(context, timestamp)
            }
            return Unit
        }
        1 -> {
            val values = p1 as List<*>

            val url = values[0] as String
            val rawStyles = values[1]

            val saver = Savers.brushSaver
            // Both false and null in the second slot mean no styles. Any other value is handed to
            // the saver's restore function and cast to LinkStyles.
            val styles: LinkStyles? =
                if (rawStyles == false || rawStyles == null) {
                    null
                }
                else {
                    (saver.restore as Function1<Any?, Any?>).invoke(rawStyles) as LinkStyles
                }

            return TextLinks.Url(url, styles, null)
        }
        2 -> {
            val value = (p1 as Int)
            return IntBox.Value(value)
        }
        else -> {
            val editor = p1 as PrivacySignalEditor
            editor.clear()
            return Unit
        }
        }
    }
}

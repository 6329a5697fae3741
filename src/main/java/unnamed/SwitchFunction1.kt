/*
 * Chooses one of four single-input conversions by kind: rebuilding a URL text link from a saved
 * list, setting a semantics flag, copying edges into bounds, or unwrapping a value. Every kind
 * above 2 unwraps.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties

/**
 * Runs one of several single-argument functions, chosen by [kind].
 */
class SwitchFunction1(@JvmField val kind: Int) : Function1<Any?, Any?> {

	override operator fun invoke(input: Any?): Any? {
		val v = input
		when (this.kind) {
			0 -> {
				val list = v as List<*>
				val url = list[0] as String
				val second = list[1]
				// A false or null second entry means the saved link had no style.
				val styles = if (second == false || second == null)
					null
				else
					(Savers.brushSaver.restore as (Any) -> Any?).invoke(second) as LinkStyle
				return TextLink.Url(url, styles, null)
			}
			1 -> {
				(v as PropertyReceiver).set(SemanticsProperties.m, true)
				return Unit
			}
			2 -> {
				val edges = v as EdgeValues
				return RectBounds(edges.left, edges.top, edges.right, edges.bottom)
			}
			else -> return (v as WrappedValue).value
		}
	}
}

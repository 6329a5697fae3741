/*
 * Dispatches on index to one of five conversions from an untyped saved value back to a typed one.
 * Index 0 wraps an Int as WeightValue, 1 rebuilds a ParagraphValue from a nine-element list, 2
 * marks a PropertyScope and returns Unit, and 3 derives a cursor move from an editing buffer.
 * Every other index turns an Int into a ScaledValue. Each branch casts p1 unchecked, so an input
 * of the wrong type throws ClassCastException.
 */
package unnamed

class ParsedRecordMapper(val index: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val weight = p1 as Int
                return WeightValue(weight)
            }
            1 -> {
                // restores the saved paragraph fields in their stored order
                val list = p1 as List<Any?>
                val alignRaw = list[0]
                // Align, direction, line height and hyphens go through restoreValue and need a
                // non-null raw entry, because a null makes the !! throw NullPointerException.
                val textAlign = (
                    if (alignRaw != null) SaverRegistry.alignSaver.restoreValue.invoke(alignRaw) as AlignValue else null
                    )!!.value
                val directionRaw = list[1]
                val textDirection = (
                    if (directionRaw != null) {
                        SaverRegistry.directionSaver.restoreValue.invoke(directionRaw) as DirectionValue
                    } else {
                        null
                    }
                    )!!.value
                val lineHeightRaw = list[2]
                UnitValue.kinds
                val lineHeight = (
                    if (lineHeightRaw != null) {
                        SaverRegistry.unitSaver.restoreValue.invoke(lineHeightRaw) as UnitValue
                    } else {
                        null
                    }
                    )!!.packed
                val indentRaw = list[3]
                IndentValue.empty
                // For indent, platform style, line height style and motion, a raw value of null or
                // false gives a null field and the restorer is not called.
                val indent = if (indentRaw == false || indentRaw == null) {
                    null
                } else {
                    (SaverRegistry.indentSaver.restorer as Function1<Any?, Any?>).invoke(indentRaw) as IndentValue
                }
                val platformRaw = list[4]
                PlatformStyleValue.standard
                val platformStyle = if (platformRaw == false || platformRaw == null) {
                    null
                } else {
                    (ParagraphSavers.platformStyleSaver.restorer as Function1<Any?, Any?>).invoke(platformRaw) as PlatformStyleValue
                }
                val lineHeightStyleRaw = list[5]
                LineHeightStyleValue.standard
                val lineHeightStyle = if (lineHeightStyleRaw == false || lineHeightStyleRaw == null) {
                    null
                } else {
                    (SaverRegistry.lineHeightStyleSaver.restorer as Function1<Any?, Any?>).invoke(lineHeightStyleRaw) as LineHeightStyleValue
                }
                val lineBreakRaw = list[6]
                // Line break treats false like null, but the result is unwrapped with !!, so
                // either one throws NullPointerException here.
                val lineBreak = (
                    if (lineBreakRaw == false || lineBreakRaw == null) {
                        null
                    } else {
                        (ParagraphSavers.lineBreakSaver.restorer as Function1<Any?, Any?>).invoke(lineBreakRaw) as LineBreakValue
                    }
                    )!!.value
                val hyphensRaw = list[7]
                val hyphens = (
                    if (hyphensRaw != null) SaverRegistry.hyphensSaver.restoreValue.invoke(hyphensRaw) as HyphenValue else null
                    )!!.value
                val motionRaw = list[8]
                val motion = if (motionRaw == false || motionRaw == null) {
                    null
                } else {
                    (ParagraphSavers.motionSaver.restorer as Function1<Any?, Any?>).invoke(motionRaw) as MotionValue
                }
                // The fields go to ParagraphValue in list order. The four unwrapped ones pass
                // their inner value or packed field, and the rest may be null.
                return ParagraphValue(
                    textAlign,
                    textDirection,
                    lineHeight,
                    indent,
                    platformStyle,
                    lineHeightStyle,
                    lineBreak,
                    hyphens,
                    motion,
                )
            }
            2 -> {
                val receiver = p1 as PropertyScope
                PropertyMarkers.mark(receiver)
                return Unit
            }
            3 -> {
                val buffer = p1 as EditingBufferState
                val text = buffer.content.text
                val selection = buffer.selection
                RangeDefaults.initialValue
                // Only the low 32 bits of the packed selection are used as the starting offset for
                // nextBoundaryIndex.
                val boundary = ComposeSupport.nextBoundaryIndex((selection and 0xffffffffL).toInt(), text)
                // A boundary of -1 returns null. Otherwise the move is the gap: low bits 5 and
                // boundary 9 give CursorMove(0, 4).
                if (boundary != -1) {
                    val distance = boundary - (buffer.selection and 0xffffffffL).toInt()
                    return CursorMove(0, distance)
                }
                return null
            }
            else -> {
                // The Int is widened to Float, so 12 gives ScaledValue(12.0f).
                val value = (p1 as Int).toFloat()
                return ScaledValue(value)
            }
        }
    }
}

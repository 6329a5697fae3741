/*
 * Converts a value according to kind. 0 casts its input and returns Unit, 1 builds a yka from a
 * two-element list, and any other kind splits a PackedPosition into a qo.
 */
package unnamed

class ConvertingFunction(val kind: Int) : Function1<Any?, Any?>
{
    override fun invoke(input: Any?): Any? {
        when(kind)
        {
            0->
            {
                val container = (input as androidx.compose.ui.layout.p.a?)
                return Unit
            }
            1->
            {
                val list = (input as List<*>)
                val companion = yka.c
                val first = list.get(0)
                val units = wma.b
                val restore = l29.v.b
                val firstIsFalse = first == false
                // Each element passes through restore, and the a of the resulting wma is used. A
                // null element leaves the unit null, so the !! throws.
                val firstUnit = if (first != null) (restore.invoke(first) as wma?) else null
                val firstValue = firstUnit!!.a
                val second = list.get(1)
                val secondIsFalse = second == false
                val secondUnit = if (second != null) (restore.invoke(second) as wma?) else null
                return yka(firstValue, secondUnit!!.a)
            }
            else ->
            {
                val position = (input as PackedPosition)
                // The high 32 bits become the first float and the low 32 bits the second. For
                // example, packed 0x3F80000040000000 gives 1.0f and 2.0f.
                return qo(
                    Float.fromBits((position.packed ushr 32).toInt()),
                    Float.fromBits((position.packed and 0xffffffffL).toInt())
                )
            }
        }
    }
}

/*
 * Two-argument function whose behaviour depends on mode. Mode 0 emits the edit label as text, mode
 * 1 has no content and can only take the C() branch, mode 2 unwraps a ValueBox, and any other mode
 * compares two LoginUiState values by their reflected class name.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.peltador.cooking.R

class MultiFunction2(val mode: Int) : (Any, Any) -> Any?{

    override fun invoke(
        p1: Any,
        p2: Any
    ): Any?
     {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                // i and 3 != 2 is false only when the low two bits of i are binary 10, as with i =
                // 2 or 6.
                if (composer .o(i .and (1), i .and (3) != 2)) {
                    ListScaffold.text(
                        stringRes(R.string.edit, composer),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.C()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                // With nothing to emit, only the failing check does any work.
                if (!composer .o(i .and (1), i .and (3) != 2)) {
                    composer.C()
                }
                return Unit
            }

            2 -> {
                return (p2 as ValueBox).value
            }
            else -> {
                // Returns true for any two states of the same class even when their fields differ,
                // because only the type names are compared.
                val first = p1 as LoginUiState
                val second = p2 as LoginUiState
                return (
                        ReflectionFactory.factory.createKClass(((first) .javaClass)) .typeName()
                                == ReflectionFactory.factory.createKClass(((second) .javaClass)) .typeName())
            }
        }
    }
}

package unnamed

import com.peltador.android.abra.models.TestSpec

/** A test spec whose variants are those of its variant type [V]. */
abstract class AbraTestSpec<V>(
    override val testName: String,
    variantNames: () -> List<String>,
) : TestSpec {
    override val variants: List<String> by lazy(variantNames)
}

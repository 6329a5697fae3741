/*
 * Wraps a vector-resource XML parser. It reads float attributes from a TypedArray only when the
 * parser reports the attribute, and ORs each array's changing-configuration bits into config.
 * Equality, hash and toString use only the parser and config, not pathData.
 */
package unnamed

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser

class VectorParser(parser: XmlResourceParser) {

    val parser: XmlPullParser = parser

    var config = 0

    val pathData = SvgPathParser().apply {
        values = FloatArray(64)
    }

    /**
     * A missing attribute yields default, yet the array's configurations are merged either way.
     */
    fun getFloatAttribute(array: TypedArray, name: String, index: Int, default: Float): Float {
        val setFloat = if (XmlAttributes.hasAttribute(parser, name)) {
            array.getFloat(index, default)
        } else {
            default
        }
        addChangingConfigurations(array.changingConfigurations)
        return setFloat
    }

    /**
     * Bits only accumulate, so 0x1 then 0x4 leaves 0x5.
     */
    fun addChangingConfigurations(configurations: Int) {
        config = configurations or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VectorParser) {
            return false
        }
        return if (parser != other.parser) {
            false
        } else {
            config == other.config
        }
    }

    override fun hashCode(): Int {
        return this.parser.hashCode() * 31 + config.hashCode()
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=" + parser + ", config=" + this.config + ')'
    }
}

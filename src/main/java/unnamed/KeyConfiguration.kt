/*
 * Holds a keystore id and an alias. Equality uses only those two fields, and the keystore type
 * that toString reports is fixed, not taken from any constructor argument.
 */
package unnamed

import com.peltador.android.internal.auth.key.data.KeystoreType

// The keystore type is always BKS.
class KeyConfiguration(val keystoreId: Int, val alias: MagnifierInfo) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is KeyConfiguration) return false

        return keystoreId == other.keystoreId &&
                alias == other.alias
    }

    override fun hashCode(): Int {
        // BKS's hash is added as a constant, so equal configurations still hash equally.
        return (keystoreId.hashCode() * 31 +
                alias.hashCode()) * 31 +
                KeystoreType.BKS.hashCode()
    }

    override fun toString(): String {
        return "KeyConfiguration(keystoreId=$keystoreId, alias=$alias, keystoreType=${KeystoreType.BKS})"
    }
}

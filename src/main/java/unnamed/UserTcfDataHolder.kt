/*
 * Holds optional userTcfData as operation variables; equality and hashing use only that field, and
 * null hashes to 0.
 */
package unnamed

class UserTcfDataHolder(@JvmField val userTcfData: UserTcfData?) : GraphQlOperation.OperationVariables {

      override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is UserTcfDataHolder) return false
          return userTcfData == other.userTcfData
      }

      override fun hashCode(): Int = userTcfData?.hashCode() ?: 0

      override fun toString(): String = "OnTcfPreference(userTcfData=$userTcfData)"

      /**
       * All three strings are non-null and compared by value through the data class equals.
       */
      data class UserTcfData(@JvmField val tcString: String, @JvmField val noticeVersion: String, @JvmField val tcDecodedData: String)
}

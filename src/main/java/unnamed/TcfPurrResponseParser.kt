package unnamed

import com.peltador.android.compliance.purr.directive.PurrTcfDataDirective

/**
 * Reads the TCF part of PURR's directives answer into the TCF directive: the user's TC string and notice version
 * (tcfPref's userTcfData), the current TCF notice and the GPP string; null when the answer has none of them.
 */
class TcfPurrResponseParser {
    fun parse(tcfPref: Map<String, Any?>?, currentTcfNotice: Map<String, Any?>?, gppData: Map<String, Any?>?): PurrTcfDataDirective? {
        val userTcfData = tcfPref?.get("userTcfData") as? Map<*, *>
        val notice = currentTcfNotice?.let {
            CurrentTcfNotice(
                it["acceptAllTcString"] as? String ?: "", it["rejectAllTcString"] as? String ?: "",
                it["currentNoticeVersion"] as? String ?: "", (it["vendorCount"] as? Number)?.toInt() ?: 0,
            )
        }
        val gppString = gppData?.get("encodedString") as? String
        if (userTcfData == null && notice == null && gppString == null) return null
        return PurrTcfDataDirective(userTcfData?.get("tcString") as? String, userTcfData?.get("noticeVersion") as? String, notice, gppString)
    }
}

/*
 * Decides whether a TLS peer's certificate covers a hostname. verify takes the peer's first
 * certificate and passes it to matchesHostname, which reads subject alternative names through
 * getSubjectAltNames. IP-literal hosts are compared in canonical form with IP-address entries
 * (type 7). Other hosts are compared with DNS-name entries (type 2), either exactly or through one
 * leading wildcard label.
 */
package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

object CertificateHostnameVerifier : HostnameVerifier {
    @JvmStatic
    fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        return try {
            val result = ArrayList<String>()
            val subjectAltNames = certificate.subjectAlternativeNames ?: return emptyList()
            subjectAltNames.filterNotNull()
                .filter { it.size >= 2 && it[0] == type }
                .mapNotNullTo(result) { it[1] as String? }
        } catch (e: CertificateParsingException) {
            emptyList()
        }
    }

    @JvmStatic
    fun matchesHostname(hostname: String, certificate: X509Certificate): Boolean {
        val normalizedHostname: String
        if (HostnameUtil.ipAddressPattern.matches(hostname)) {
            val ipAddress = HostnameUtil.canonicalizeHost(hostname)
            return getSubjectAltNames(certificate, 7).any { ipAddress == HostnameUtil.canonicalizeHost(it) }
        }

        // Lowercasing happens only when the length equals EncodingUtil.utf8Length; otherwise the
        // host is compared exactly as given.
        normalizedHostname = if (hostname.length == EncodingUtil.utf8Length(hostname).toInt()) {
            hostname.lowercase(Locale.US)
        } else {
            hostname
        }

        // One matching entry is enough. An empty host, or one that starts with a dot or ends in
        // two dots, fails against every entry.
        return getSubjectAltNames(certificate, 2).any { pattern ->
            when {
                normalizedHostname.isEmpty() || normalizedHostname.startsWith(".") || normalizedHostname.endsWith("..") -> false
                pattern.isEmpty() || pattern.startsWith(".") || pattern.endsWith("..") -> false
                else -> {
                    // The trailing dot lets "a.b" and "a.b." compare as equal.
                    val hostWithDot = if (normalizedHostname.endsWith(".")) normalizedHostname else "$normalizedHostname."
                    val patternWithDot = if (pattern.endsWith(".")) pattern else "$pattern."
                    val patternLowerCase = if (patternWithDot.length == EncodingUtil.utf8Length(patternWithDot).toInt()) {
                        patternWithDot.lowercase(Locale.US)
                    } else {
                        patternWithDot
                    }

                    if (!patternLowerCase.contains("*")) {
                        hostWithDot == patternLowerCase
                    } else if (patternLowerCase.startsWith("*.") &&
                            patternLowerCase.indexOf('*', 1) == -1 &&
                            hostWithDot.length >= patternLowerCase.length &&
                            "*." != patternLowerCase) {
                        // For pattern "*.b.c." and host "a.b.c.", the suffix is ".b.c." and the
                        // prefix "a" has no dot, so it matches. Host "z.a.b.c." leaves the prefix
                        // "z.a", whose dot fails the check, so the wildcard covers exactly one
                        // label.
                        val suffix = patternLowerCase.substring(1)
                        if (!hostWithDot.endsWith(suffix)) {
                            false
                        } else {
                            val suffixLength = hostWithDot.length - suffix.length

                            suffixLength <= 0 || hostWithDot.lastIndexOf('.', suffixLength - 1) == -1
                        }
                    } else {
                        false
                    }
                }
            }
        }
    }

    override fun verify(hostname: String, session: SSLSession): Boolean {
        // A host whose length differs from its EncodingUtil.utf8Length is refused outright, and a
        // failure reading the peer certificates also returns false.
        if (hostname.length == EncodingUtil.utf8Length(hostname).toInt()) {
            try {
                val serverCert = session.peerCertificates[0]
                return matchesHostname(hostname, serverCert as X509Certificate)
            } catch (e: SSLException) {
                return false
            }
        }
        return false
    }
}

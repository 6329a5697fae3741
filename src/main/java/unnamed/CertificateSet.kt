/*
 * Groups X509 certificates by subject principal, so two sets compare equal when they hold the same
 * certificates under the same subjects, whatever order the certificates were passed in.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

internal class CertificateSet(
    vararg certificates: X509Certificate
) {

    private val certificatesBySubject: MutableMap<X500Principal, MutableSet<X509Certificate>> = mutableMapOf()

    init {
        certificates.forEach { certificate ->
            val subject = certificate.subjectX500Principal
            // Each subject maps to a set, so a certificate passed twice is stored once.
            val set = certificatesBySubject.getOrPut(subject) { mutableSetOf() }
            set.add(certificate)
        }
    }

    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other is CertificateSet -> certificatesBySubject == other.certificatesBySubject
        else -> false
    }

    override fun hashCode(): Int = certificatesBySubject.hashCode()
}

package unnamed

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque

import javax.net.ssl.SSLPeerUnverifiedException

/**
 * A certificate chain cleaner that uses [trustRootIndex] for looking up trusted
 * certificates by issuer, checking each link of the chain by its signature.
 */
class BasicCertificateChainCleaner(
    private val trustRootIndex: CertificateSet,
) : CertificateChainCleanerBase() {

    override fun clean(hostname: String, chain: List<Certificate>): List<Certificate> {
        // The leaf always starts the result; an empty chain throws NoSuchElementException here.
        val queue = ArrayDeque(chain)
        val result = mutableListOf<Certificate>()
        result.add(queue.removeFirst())
        var foundTrustedCertificate = false

        // Each pass adds at most one cert; the bound also ends repeated passes that add none.
        followIssuerChain@ for (c in 0 until MAX_CHAIN_LENGTH) {
            val toVerify = result[result.size - 1] as X509Certificate

            // If this cert has been signed by a trusted cert, use that. The trusted cert is added
            // to the end of the chain unless it is the only cert so far and equals it.
            val trustedCert = trustRootIndex.certificatesBySubject[toVerify.issuerX500Principal]?.firstOrNull {
                try {
                    toVerify.verify(it.publicKey)
                    true
                } catch (_: Exception) {
                    false
                }
            }
            if (trustedCert != null) {
                if (result.size > 1 || toVerify != trustedCert) {
                    result.add(trustedCert)
                }
                // The index counts intermediates below the trusted cert: for leaf, intermediate,
                // trusted it is 1, so pathLen must be at least 1.
                if (verifySignature(trustedCert, trustedCert, index = result.size - 2)) {
                    return result // The self-signed cert is a root CA. Done.
                }
                foundTrustedCertificate = true
                continue@followIssuerChain // Keep going. The trusted CA isn't a root CA.
            }

            // Otherwise look for the signing cert among the remaining certs.
            for (p in queue) {
                val signingCert = p as X509Certificate
                // The candidate would sit at position result.size, so with only the leaf in result
                // the index is 0 and any CA qualifies.
                if (verifySignature(toVerify, signingCert, index = result.size - 1)) {
                    // Removal is safe only because the loop is left right away, before the
                    // iterator is used again.
                    queue.remove(signingCert) // Verified!
                    result.add(signingCert)
                    continue@followIssuerChain
                }
            }

            // A trusted cert was already found, so the chain ends here.
            if (foundTrustedCertificate) {
                return result
            }

            throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
        }

        throw SSLPeerUnverifiedException("Certificate chain too long: $result")
    }

    /** Returns true if [other] directly signed [toVerify] and may sign chains of at least [index] certs. */
    private fun verifySignature(
        toVerify: X509Certificate,
        other: X509Certificate,
        index: Int,
    ): Boolean {
        return when {
            toVerify.issuerDN != other.subjectDN -> false
            // Non-CA certs report -1, so they never sign a chain.
            other.basicConstraints < index -> false
            else -> {
                try {
                    toVerify.verify(other.publicKey)
                    true
                } catch (_: GeneralSecurityException) {
                    false // Signature didn't match.
                }
            }
        }
    }

    /**
     * Equality and hashing depend only on trustRootIndex.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return other is BasicCertificateChainCleaner && other.trustRootIndex == trustRootIndex
    }

    override fun hashCode(): Int = trustRootIndex.hashCode()

    companion object {
        /** Maximum number of issuer lookups before the chain is rejected as too long. */
        private const val MAX_CHAIN_LENGTH = 9
    }
}

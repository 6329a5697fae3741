/*
 * Validates a server certificate chain for a hostname by delegating to the platform's
 * X509TrustManagerExtensions, with "RSA" as the auth type. Any CertificateException is rethrown as
 * SSLPeerUnverifiedException, keeping its message and cause. Equality and hash code depend only on
 * the identity of the wrapped trust manager, so two cleaners match exactly when they hold the same
 * trust manager instance, whatever their extensions.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class AndroidCertificateCleaner extends CertificateChainCleanerBase {
  public final X509TrustManagerExtensions extensions;
  public final X509TrustManager trustManager;

  public AndroidCertificateCleaner(
      X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
    this.trustManager = trustManager;
    this.extensions = extensions;
  }

  @Override
  public final List checkServerTrusted(String hostname, List chain)
      throws SSLPeerUnverifiedException {
    // The chain is copied into an array because the platform call takes an array; an empty list
    // becomes an empty array.
    X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
    try {
      List<X509Certificate> trusted = this.extensions.checkServerTrusted(certificates, "RSA", hostname);
      return trusted;
    } catch (CertificateException e) {
      SSLPeerUnverifiedException unverified = new SSLPeerUnverifiedException(e.getMessage());
      // initCause attaches the original CertificateException because this exception's constructor
      // accepts only a message.
      unverified.initCause(e);
      throw unverified;
    }
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof AndroidCertificateCleaner
        && ((AndroidCertificateCleaner) other).trustManager == this.trustManager;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this.trustManager);
  }
}

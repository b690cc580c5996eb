/*
 * Builds the SSLSocketFactory and X509TrustManager pair that OkHttp takes together. Trust comes
 * either from the system store or from the given certificates alone, and a BKS key store can add a
 * client certificate. Any failure is wrapped in IllegalStateException. The input streams are read
 * but not closed, so the caller keeps ownership of them.
 */
package com.lanbetra.relationship.util;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 为 OkHttp 准备 SSLSocketFactory 与配套的 TrustManager
 */
public class SslUtil {

    public static class SslConfig {
        public final SSLSocketFactory sslSocketFactory;
        public final X509TrustManager trustManager;

        SslConfig(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
        }
    }

    /**
     * certificates：信任的证书（null 时用系统证书）；bksFile + password：客户端证书（null 时不用）
     */
    public static SslConfig createConfig(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            KeyStore trustStore = null;
            if (certificates != null) {
                // A fresh, empty store holds only the given certificates, so once certificates is
                // non-null the system CAs are not trusted.
                trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                trustStore.load(null, null);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < certificates.length; i++) {
                    Certificate certificate = factory.generateCertificate(certificates[i]);
                    // Aliases are the array indexes "0", "1" and so on, so each certificate gets
                    // its own entry.
                    trustStore.setCertificateEntry(Integer.toString(i), certificate);
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null store makes the factory fall back to the platform's default trusted
            // certificates.
            tmf.init(trustStore);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            // The same manager object goes into the SSLContext and is returned, so OkHttp and the
            // socket factory check certificates the same way.
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            KeyManagerFactory kmf = null;
            if (bksFile != null) {
                KeyStore clientStore = KeyStore.getInstance("BKS");
                // password must be non-null when bksFile is given; otherwise toCharArray throws,
                // and that surfaces as IllegalStateException.
                clientStore.load(bksFile, password.toCharArray());
                kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(clientStore, password.toCharArray());
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is presented; a null
            // SecureRandom means the default source is used.
            sslContext.init(kmf == null ? null : kmf.getKeyManagers(), new TrustManager[]{trustManager}, null);
            return new SslConfig(sslContext.getSocketFactory(), trustManager);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * X509 trust manager that passes every client and server check to the platform's default X509
 * trust manager. When none can be loaded, every check fails and no issuers are reported.
 */
package app.bratalor.com.net.retrofit;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Description:TrustAllCerts 针对Https 信任管理器，证书校验交给系统默认的信任管理器
 */
public class TrustAllCerts implements X509TrustManager {
        /**
         * Loaded separately by each new instance when it is constructed.
         */
        private final X509TrustManager systemTrustManager = loadSystemTrustManager();

        private static X509TrustManager loadSystemTrustManager() {
            try {
                // Passing a null KeyStore to init makes the factory use the platform's default
                // trust store. The first X509 manager it offers is used.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                // without a system trust store every certificate is rejected
            }
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            // A missing system manager turns every check into a CertificateException instead of
            // accepting the chain.
            if (systemTrustManager == null) {
                throw new CertificateException("No system trust manager");
            }
            systemTrustManager.checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            if (systemTrustManager == null) {
                throw new CertificateException("No system trust manager");
            }
            systemTrustManager.checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            if (systemTrustManager == null) {
                // An empty array, not null, when there is no system manager.
                return new X509Certificate[0];
            }
            return systemTrustManager.getAcceptedIssuers();
        }
    }

/*
 * Supplies the TLS pieces that HttpClientManager installs: a shared X509TrustManager, an
 * SSLSocketFactory and a hostname verifier. Every server-chain check, in the shared manager and in
 * the one built inside the factory, is delegated to the platform's default X509TrustManager, which
 * is looked up again on each check; client-chain checks are empty. Hostnames are checked by
 * HttpsURLConnection's default verifier.
 */
package com.selnelin.fdsh.network;

import android.annotation.SuppressLint;
import android.os.Build;

import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public class SslTrustUtils {

    @SuppressLint("CustomX509TrustManager")
    public static X509TrustManager TRUST_MANAGER = new X509TrustManager() {
        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    // 系统默认的证书校验
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509TrustManager.
        throw new CertificateException("No X509TrustManager");
    }

    public static HostnameVerifier createHostnameVerifier() {
        return SslTrustUtils::verifyHostname;
    }

    public static SSLSocketFactory createSocketFactory() {
        try {
            SSLContext sc = SSLContext.getInstance("SSL"); // NON-NLS

            // On API 24 and up the context gets an X509ExtendedTrustManager whose socket and
            // engine variants ignore those arguments and run the same plain chain check; below
            // that, the shared TRUST_MANAGER is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sc.init(null, new TrustManager[]{new X509ExtendedTrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType)
                            throws CertificateException {
                    }

                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
                            throws CertificateException {

                    }

                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
                            throws CertificateException {

                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType)
                            throws CertificateException {
                        systemTrustManager().checkServerTrusted(chain, authType);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
                            throws CertificateException {
                        systemTrustManager().checkServerTrusted(chain, authType);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
                            throws CertificateException {
                        systemTrustManager().checkServerTrusted(chain, authType);
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }}, new SecureRandom());
            } else {
                sc.init(null, new TrustManager[]{TRUST_MANAGER}, new SecureRandom());
            }
            return sc.getSocketFactory();
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked; from HttpClientManager's constructor it
            // escapes getInstance and leaves instance null, so the next call tries again.
            throw new RuntimeException(e);
        }
    }

    // Hostname verification
    private static boolean verifyHostname(String hostName, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, sslSession);
    }
}

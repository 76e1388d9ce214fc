package app.webview;

/** Carries out the Dart side's calls on {@link android.net.http.SslCertificate.DName} instances. */
public class SslCertificateDNameProxyApi extends SslCertificateDNameApi {
}

package app.webview;

/** Carries out the Dart side's calls on {@link android.net.http.SslCertificate} instances. */
public class SslCertificateProxyApi extends SslCertificateApi {
}

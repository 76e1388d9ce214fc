package app.webview;

/** The Dart side's API for {@link android.net.http.SslCertificate}. */
public abstract class SslCertificateApi {
}

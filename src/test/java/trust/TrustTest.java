/*
 * Checks that two condition objects hold on the Robolectric host and that two holders carry
 * distinct markers. It also checks that TrustManagerWrapper equality and hash code follow the
 * wrapped trust manager: the same manager and extensions compare equal, and a different manager
 * does not.
 */
package trust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrustTest {
    /** A trust manager of the shape X509TrustManagerExtensions takes (the platform's has the host-aware check). */
    public static final class PlatformTrustManager implements X509TrustManager {
        /**
         * Every check throws CertificateException, so this manager trusts nothing; the tests use
         * it only as an object to wrap and compare.
         */
        @Override public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException("untrusted");
        }
        @Override public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException("untrusted");
        }
        public List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host)
                throws CertificateException {
            throw new CertificateException("untrusted");
        }
        @Override public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    @Test
    public void conditionsHoldOnThisAndroidHost() {
        assertTrue(new SdkVersionCondition().check());   // sdk 35 >= 29
        assertTrue(new TrueCondition(new EmptyMarker()).check());
        // assertNotSame shows each holder has its own marker instance rather than a shared one.
        assertNotSame(ConditionHolderA.marker, ConditionHolderB.marker);
    }

    @Test
    public void wrappersAreEqualOnlyAroundTheSameTrustManager() throws Exception {
        X509TrustManager tm = new PlatformTrustManager();
        X509TrustManagerExtensions ext = new X509TrustManagerExtensions(tm);
        TrustManagerWrapper a = new TrustManagerWrapper(tm, ext);
        assertEquals(a, new TrustManagerWrapper(tm, ext));
        assertEquals(a.hashCode(), new TrustManagerWrapper(tm, ext).hashCode());
        // PlatformTrustManager does not override equals, so a second instance differs from the
        // first. The wrappers are unequal even with the same extensions, which shows the manager
        // takes part in equality.
        assertNotEquals(a, new TrustManagerWrapper(new PlatformTrustManager(), ext));
    }
}

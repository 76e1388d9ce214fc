package trust

import android.net.http.X509TrustManagerExtensions
import app.inapp.BaseMessage
import javax.net.ssl.X509TrustManager

/**
 *  Equality and hash code are based on the identity of the wrapped trust manager.
 */
class TrustManagerWrapper(
        @JvmField val trustManager: X509TrustManager,
        extensions: X509TrustManagerExtensions
) : BaseMessage(1) {

    override fun equals(other: Any?): Boolean {
        // Reference identity, so two wrappers match only around the same trust manager instance.
        return other is TrustManagerWrapper
                && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        // identityHashCode keeps the hash consistent with the identity check in equals().
        return System.identityHashCode(trustManager)
    }
}

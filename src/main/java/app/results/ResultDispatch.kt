package app.results

import app.auth.AuthError
import app.bridge3.ResultCallback

/** Hands results to Dart-side callbacks. */
object ResultDispatch {
    /** A failed authorization is a result of the call, not an error of the channel. */
    @JvmStatic
    fun completeWithError(callback: ResultCallback, error: AuthError) {
        callback.invoke(Result.success(error))
    }
}

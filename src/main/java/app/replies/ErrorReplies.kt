package app.replies

import app.webview.PigeonError

/** Hands errors from the Dart side on to the call's callback. */
object ErrorReplies {
    /** Fails the call: [callback] gets the error. [apiName] names the API whose call it was. */
    @JvmStatic
    fun reportFailure(error: PigeonError, apiName: String, callback: (Result<Unit>) -> Unit) {
        callback(Result.failure(error))
    }
}

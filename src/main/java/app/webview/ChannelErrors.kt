package app.webview

/** The errors of a channel that the Dart side did not answer on. */
object ChannelErrors {
    @JvmStatic
    fun create(code: String, message: String, details: String): PigeonError = PigeonError(code, message, details)

    /** Fails the call: [callback] gets the error. [apiName] names the API whose call it was. */
    @JvmStatic
    fun deliver(callback: (Result<Unit>) -> Unit, code: String, message: String, details: String, apiName: String) {
        callback(Result.failure(create(code, message, details)))
    }
}

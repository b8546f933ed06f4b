package com.quabevel.monkeytechcore.models

/**
 * An error to show to the user: [type] picks the title (see [getErrorMsgByType]), [message] is
 * the text that came with it.
 */
data class MTError(
    val type: Type = Type.GENERAL,
    val message: String? = null,
) {
    enum class Type {
        GENERAL,
        SERVER,
        TIMEOUT,
    }
}

private const val DEFAULT_ERROR_BODY = "Something went wrong. Please try again later"

/**
 * The dialog text for an error. The base screens split it with lines(): one line is the body
 * alone, two lines are the title and then the body.
 */
fun getErrorMsgByType(error: MTError): String {
    // A null, empty or blank message falls back to DEFAULT_ERROR_BODY, so the body is never empty.
    val body = error.message?.takeIf { it.isNotBlank() } ?: DEFAULT_ERROR_BODY
    return when (error.type) {
        // There is no title line here, so lines() gives the body alone.
        MTError.Type.GENERAL -> body
        MTError.Type.SERVER -> "Server error\n$body"
        MTError.Type.TIMEOUT -> "Connection error\n$body"
    }
}
